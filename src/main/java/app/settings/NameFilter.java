package app.settings;

import k9.p_2;

import l9.f_2;

import r9.g_2;

import app.ui.licenses.l_2;

import w4.e_2;

import x6.j_2;

/**
 * Matches library items whose name contains the query, ignoring case. A missing or blank query
 * matches every item.
 */
public final class NameFilter extends f_2 implements p_2 {
    public static final NameFilter INSTANCE = new NameFilter();

    public NameFilter() {
        super(2);
    }

    @Override
    public Object e(Object o, Object o1) {
        j_2 item = (j_2) o;
        CharSequence str = (CharSequence) o1;
        e_2.e(item, "item");
        boolean matches = true;
        // A null query leaves every item matching. Otherwise only the two supported item types are
        // compared, by name and ignoring case.
        if (str != null && !r9.e_2.t(str)) {
            if (item instanceof v6.j_2) {
                matches = g_2.x(((v6.j_2) item).b.s, str, true);
            } else if (!(item instanceof l_2)) {
                matches = false;
            } else {
                matches = g_2.x(((l_2) item).b.s, str, true);
            }
        }
        return matches;
    }
}
