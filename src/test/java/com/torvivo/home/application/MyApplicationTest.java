/*
 * Checks that the application's start, which Robolectric runs for the test, leaves the static
 * picturesPath naming an existing directory whose last path segment is sample-home.
 */
package com.torvivo.home.application;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the manifest's MyApplication.onCreate, as the app's start does. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startCreatesThePicturesDirectoryTheCompressorsWriteTo() {
        File dir = new File(MyApplication.picturesPath);
        // The path is the failure message, so a failed run names the directory that is missing.
        assertTrue(MyApplication.picturesPath, dir.isDirectory());
        assertTrue(MyApplication.picturesPath.endsWith(File.separator + "sample-home"));
    }
}
