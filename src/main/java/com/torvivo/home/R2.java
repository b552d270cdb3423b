/*
 * Copies each R.id value used by the evaluation screen into a static final field of R2.id under
 * the same name, so annotations can name R2.id instead of R.id. Each field holds exactly the value
 * of its R.id namesake, so the two classes never disagree.
 */
package com.torvivo.home;

/**
 * The ButterKnife R2 of the evaluation screen (work/new_ordering_water/activity/
 * UserEvaluationActivity): the same ids as R, as constants its annotations can name.
 */
public final class R2 {
    /**
     * The private constructor keeps R2 from being instantiated; it only holds constants.
     */
    private R2() {
    }

    public static final class id {
        /**
         * Likewise id has no instances; only its static fields are read.
         */
        private id() {
        }

        /**
         * Every field below copies its R.id namesake one to one, so a new id has to be added here
         * with the same name.
         */
        public static final int back = R.id.back;
        public static final int cb_niming = R.id.cb_niming;
        public static final int cl_pj = R.id.cl_pj;
        public static final int et_input = R.id.et_input;
        public static final int ll_psy_star = R.id.ll_psy_star;
        public static final int ll_star = R.id.ll_star;
        public static final int nineGrid = R.id.nineGrid;
        public static final int re_button = R.id.re_button;
        public static final int recyclerView = R.id.recyclerView;
        public static final int rightBtn = R.id.rightBtn;
        public static final int star_bar_psy = R.id.star_bar_psy;
        public static final int touchStarBar = R.id.touchStarBar;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_fz = R.id.tv_fz;
        public static final int tv_fzpsy = R.id.tv_fzpsy;
        public static final int tv_headerTitle = R.id.tv_headerTitle;
        public static final int tv_mdtitle = R.id.tv_mdtitle;
        public static final int tv_nmtj = R.id.tv_nmtj;
        public static final int tv_num = R.id.tv_num;
    }
}
