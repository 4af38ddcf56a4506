package app.settings;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

import java.io.Serializable;
import java.util.HashMap;

public final class LibsConfig implements Serializable {
    public String aboutAppName;
    /**
     * Boxed, so null until assigned, unlike the primitive defaults further down.
     */
    public Boolean licenseEnabled;
    public Boolean versionEnabled;
    public String aboutDescription;
    public String aboutVersionString;
    public String aboutAppSpecialName;
    public String aboutAppSpecialLink;
    public String aboutAppSpecialDescription;
    public String activityStyle;
    public String aboutAppIcon;
    public Boolean versionShown;
    public boolean showVersion;
    public Boolean authorShown;
    public Boolean websiteShown;
    public String activityTitle;
    public Boolean copyrightShown;

    public String[] excludedLibraries;
    public String[] includedLibraries;
    public String[] licenseKeys;
    public boolean showAuthor;
    public boolean showWebsite;
    public boolean showCopyright;
    public boolean licenseEnabledDefault;
    public boolean versionEnabledDefault;

    /**
     * Final reference created in the constructor; callers fill this map rather than replace it.
     */
    public final HashMap<String, HashMap<String, String>> libraryLicenseMap ;

    public final HashMap<String, String> customLicenseMap;

    public Class<?> activityClass;

    public final void setVersionEnabled(boolean value) {
        versionEnabled = value;
        versionEnabledDefault = value;
    }

    public final void setLicenseEnabled(boolean value) {
        licenseEnabled = value;
        licenseEnabledDefault = value;
    }

    public LibsConfig() {
        excludedLibraries = new String[0];
        includedLibraries = new String[0];
        licenseKeys = new String[0];
        showAuthor = true;
        showWebsite = true;
        showCopyright = true;
        licenseEnabledDefault = true;
        versionEnabledDefault = true;
        libraryLicenseMap = new HashMap();
        customLicenseMap = new HashMap();
        activityClass = LibsActivity.class;
    }
}
