/*
 * Checks that PinyinComparator gives 0 for two cities with the same city_alias, using "#" and "@"
 * as aliases. Each LocationSelect is parsed from JSON with Gson so that only city_alias is set.
 */
package com.torvivo.home.card.view;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.torvivo.home.card.bean.LocationSelect;

import org.junit.Test;

/** The city picker's order (LocationListObserver sorts the server's cities with it). */
public class PinyinComparatorTest {

    @Test
    public void citiesOfTheSameAliasCompareEqual() {
        PinyinComparator comparator = new PinyinComparator();
        assertEquals(0, comparator.compare(city("#"), city("#")));
        assertEquals(0, comparator.compare(city("@"), city("@")));
    }

    private static LocationSelect city(String alias) {
        // The alias goes into the JSON text as it stands; the other fields keep Gson's defaults.
        return new Gson().fromJson("{\"city_alias\": \"" + alias + "\"}", LocationSelect.class);
    }
}
