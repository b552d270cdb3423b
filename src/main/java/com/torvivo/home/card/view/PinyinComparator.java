/*
 * Orders LocationSelect entries by city alias so that "@" sorts before every other alias and "#"
 * after every other alias.
 */
package com.torvivo.home.card.view;

import com.torvivo.home.card.bean.LocationSelect;

import java.util.Comparator;

public class PinyinComparator implements Comparator<LocationSelect> {

  @Override
  public int compare(LocationSelect locationSelect, LocationSelect t1) {


    // Equal aliases are checked first, so two "@" entries return 0 instead of -1.
    if (locationSelect.getCity_alias().equals(t1.getCity_alias())) {
      return 0;
    }
    else if (locationSelect.getCity_alias().equals("@") || t1.getCity_alias()
        .equals("#")) {
      return -1;
    }
    else if (locationSelect.getCity_alias().equals("#") || t1.getCity_alias()
        .equals("@")) {
      return 1;
    }
    //按照字母顺序排序
    else {
      // The fallback compares UTF-16 code units, so "B" sorts before "a". The first argument's
      // alias must be non-null.
      return locationSelect.getCity_alias().compareTo(t1.getCity_alias());
    }
  }
}
