package com.torvivo.home.work;

import static com.torvivo.home.Jobs.await;
import static com.torvivo.home.Jobs.next;
import static com.torvivo.home.Jobs.signInByCode;
import static com.torvivo.home.Jobs.signInWithPassword;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.home.activity.HomeActivity;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the repair area's job tests: the seeded car owner signed in, list rows and dialogs. */
public final class RepairJobs {
    public static final String OWNER = "13900000001";

    private RepairJobs() {
    }

    /**
     * The seeded car owner on the home screen, signed in by code and then with his password, as a
     * user who used both: the repair screens read the token under the blank key, which only the
     * password sign-in writes; the mine tab's counters read the one the code sign-in writes.
     */
    public static HomeActivity ownerAtHome() {
        signInByCode(OWNER, null);
        signInWithPassword(OWNER, "123456");
        return Robolectric.buildActivity(HomeActivity.class, next(HomeActivity.class)).setup().get();
    }

    /** The view of a list's row, once the list shows that many rows. */
    public static View row(RecyclerView list, int position) {
        return await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** Taps a row of the popup list (R.id.rv_popup) that shows last. */
    public static void tapPopupRow(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(popup.getContentView().findViewById(R.id.rv_popup), position).performClick();
    }

    /** Taps a view of the latest dialog showing that has it. */
    public static void tapDialog(int id) {
        dialogView(id).performClick();
    }

    /** A view of the latest dialog showing that has it. */
    public static View dialogView(int id) {
        return await(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                View v = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
                if (v != null) {
                    return v;
                }
            }
            return null;
        });
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
