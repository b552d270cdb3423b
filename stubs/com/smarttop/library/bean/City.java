package com.smarttop.library.bean;

// Stands in for AddressSelector's City bean (the library's address database is not used).
public class City {
    public int id;
    public String name;
    public String code;
}
