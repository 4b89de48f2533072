/*
 * Holds a developer's display name, icon resource and store link. The constructor overwrites all
 * three field defaults, so those defaults never survive construction.
 */
package app.data;

import com.ixritro.mathbraingame.R;

public final class DeveloperInfo 
{
    public String name = "Sample Studio";
    public int iconResId = R.mipmap.ic_launcher;
    public String url = "https://play.google.com/store/apps/developer?id=Sample+Studio";

    public DeveloperInfo(int iconResId, String name, String url) 
    {
        this.name = name;
        this.iconResId = iconResId;
        this.url = url;
    }
}
