package com.smarttop.library.bean;

// Stands in for AddressSelector's Province bean (the library's address database is not used).
public class Province {
    public int id;
    public String name;
    public String code;
}
