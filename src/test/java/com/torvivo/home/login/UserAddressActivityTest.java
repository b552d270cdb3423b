package com.torvivo.home.login;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.open;
import static com.torvivo.home.Jobs.registerWithPassword;
import static com.torvivo.home.Jobs.signInWithPassword;
import static com.torvivo.home.Jobs.tap;
import static com.torvivo.home.Jobs.text;
import static com.torvivo.home.Jobs.toast;
import static com.torvivo.home.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivo.home.Jobs;
import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.store.activity.SettingActivity;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The address list, from the mine tab's settings entry, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class UserAddressActivityTest {
    private static final String PHONE = "13800000003";

    @Before
    public void start() throws Exception {
        Jobs.startServer();
    }

    @After
    public void stop() {
        Jobs.stopServer();
    }

    @Test
    public void addEditMakeDefaultAndDeleteAnAddress() {
        // The add and edit screen sends the token that it reads under a key that the decompiled
        // source left blank (""); only the password sign-in (AliasLoginObserver) writes that key,
        // and the list reads XUNMA_TOKEN, which the registration keeps: so this user registers
        // and then signs in with the password.
        registerWithPassword(PHONE, "secret1");
        signInWithPassword(PHONE, "secret1");
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.iv_setting);
        SettingActivity setting = open(SettingActivity.class);
        tap(setting, R.id.ll_address);
        UserAddressActivity list = open(UserAddressActivity.class);
        await(() -> list.emptyView.getVisibility() == View.VISIBLE);

        addAddress(list, "张三", "13900000001");
        addAddress(list, "李四", "13900000002");
        assertEquals("张三 13900000001 北京市 北京市 东城区 人民路1号", row(list, 0));
        assertEquals(1, list.addresses.get(0).getStatus());

        // Edit: the screen puts the address id and the phone under the same blank key, the phone
        // last, so the id never reaches the server, which refuses the edit.
        tap(list.choiceCarRecycleView.getChildAt(1), R.id.iv_edit_address);
        AddAddressActivity edit = open(AddAddressActivity.class);
        assertEquals("李四", text(edit, R.id.et_contact));
        type(edit, R.id.et_contact, "李四四");
        tap(edit, R.id.tv_save);
        assertEquals("缺少参数 id", toast());

        // Make the second one default, from its swipe menu's first item.
        menu(list, 1).getChildAt(0).performClick();
        await(() -> list.addresses.get(1).getStatus() == 1 && list.addresses.get(0).getStatus() == 0);
        // Delete the first, from its swipe menu's second item.
        menu(list, 0).getChildAt(1).performClick();
        await(() -> list.addresses.size() == 1);
        assertEquals("李四 13900000002 北京市 北京市 东城区 人民路1号", row(list, 0));
    }

    /** Adds an address on the add screen the list opens, and hands the result back to the list. */
    private static void addAddress(UserAddressActivity list, String name, String phone) {
        int count = list.addresses.size();
        tap(list, R.id.tv_right);
        AddAddressActivity add = open(AddAddressActivity.class);
        type(add, R.id.et_contact, name);
        type(add, R.id.et_phone, phone);
        tap(add, R.id.ll_choice_area);
        // the area picker: the first province, city and county
        ListView areas = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int level = 0; level < 3; level++) {
            areas.performItemClick(null, 0, 0);
        }
        type(add, R.id.et_detail_address, "人民路1号");
        tap(add, R.id.tv_save);
        await(add::isFinishing);
        shadowOf(list).receiveResult(new Intent(list, AddAddressActivity.class), shadowOf(add).getResultCode(), null);
        await(() -> list.addresses.size() == count + 1 && list.choiceCarRecycleView.getChildCount() == count + 1);
    }

    private static String row(UserAddressActivity list, int position) {
        View row = list.choiceCarRecycleView.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_phone)).getText()
                + " " + ((TextView) row.findViewById(R.id.tv_address)).getText();
    }

    private static ViewGroup menu(UserAddressActivity list, int position) {
        return find(list.choiceCarRecycleView.getChildAt(position));
    }

    private static SwipeMenuView find(View view) {
        if (view instanceof SwipeMenuView && ((SwipeMenuView) view).getChildCount() > 0) {
            return (SwipeMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeMenuView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
