package com.smarttop.library.widget;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

// Stands in for AddressSelector's OnAddressSelectedListener: told the chosen address.
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
