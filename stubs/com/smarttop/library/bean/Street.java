package com.smarttop.library.bean;

// Stands in for AddressSelector's Street bean (the library's address database is not used).
public class Street {
    public int id;
    public String name;
    public String code;
}
