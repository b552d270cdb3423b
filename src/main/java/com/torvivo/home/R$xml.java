/*
 * Maps six XML resource names to IDs of type 0x11, which Resources.getXml opens as a parser over
 * that file.
 */
package com.torvivo.home;

public final class R$xml {
  public static final int filepaths = 0x7f110000;

  public static final int network_security_config = 0x7f110001;

  public static final int number_or_letters = 0x7f110002;

  public static final int province_abbreviation = 0x7f110003;

  public static final int versionchecklib_file_paths = 0x7f110004;

  public static final int web_files_paths = 0x7f110005;
}
