/*
 * Immutable home-screen function entry made of an id, an icon value used as an image resource and
 * a name, with equals and hashCode over all three so list diffing can see content changes.
 */
package app.ui.adapter;

import java.util.Objects;

/**
 * 首页功能
 */
public final class IndexFunc {
    public final int id;
    public final int icon;
    public final String name;

    public IndexFunc(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public String toString() {
        return "IndexFunc(id=" + this.id + ", icon=" + this.icon + ", name=" + this.name + ")";
    }

    public int hashCode() {
        // Uses the common 31-multiplier scheme: id 2, icon 5 and a null name give (2*31+5)*31 =
        // 2077.
        int result = ((this.id * 31 + this.icon) * 31);
        return result+ (name != null ? this.name.hashCode() : 0);
    }

    public boolean equals(Object o) {
        // Identity is equal at once; otherwise only another IndexFunc with the same id, icon and
        // name, null matching null, is equal.
        if (this != o) {
            if (o instanceof IndexFunc) {
                IndexFunc other = (IndexFunc)o;
                if ((this.id == other.id) && (this.icon == other.icon) && Objects.equals(this.name , other.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
