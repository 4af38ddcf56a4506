package q3;

import com.google.android.gms.ads.c_2;

/** Stand-in for the ads SDK's wrapper of video lifecycle callbacks (scrambled name q3.kn). */
public final class kn {
    public final c_2.a_2 callbacks;

    public kn(c_2.a_2 callbacks) {
        this.callbacks = callbacks;
    }
}
