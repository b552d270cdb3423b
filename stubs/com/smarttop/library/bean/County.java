package com.smarttop.library.bean;

// Stands in for AddressSelector's County bean (the library's address database is not used).
public class County {
    public int id;
    public String name;
    public String code;
}
