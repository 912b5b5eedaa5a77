package app.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * All six fields take part in equals and hashCode. A null in any field makes both throw, because
 * they call methods on it.
 */
public final class RouteLists {
    public final Object compactRoutes;
    public final Set installers;
    public final Object packagePrefixes;
    public final Set packages;
    public final ArrayList routes;
    public final String version;

    public RouteLists(String str, Set set, List list, Set set2, ArrayList arrayList, List list2) {
        this.version = str;
        this.packages = set;
        this.packagePrefixes = list;
        this.installers = set2;
        this.routes = arrayList;
        this.compactRoutes = list2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteLists)) {
            return false;
        }
        RouteLists routeLists = (RouteLists) obj;
        if (!this.version.equals(routeLists.version) || !this.packages.equals(routeLists.packages) || !this.packagePrefixes.equals(routeLists.packagePrefixes) || !this.installers.equals(routeLists.installers) || !this.routes.equals(routeLists.routes) || !this.compactRoutes.equals(routeLists.compactRoutes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields fold in declaration order with factor 31, so version's hash is weighted by 31^5.
        return this.compactRoutes.hashCode() + ((this.routes.hashCode() + ((this.installers.hashCode() + ((this.packagePrefixes.hashCode() + ((this.packages.hashCode() + (this.version.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        Set set = this.packages;
        Object obj = this.packagePrefixes;
        Set set2 = this.installers;
        ArrayList arrayList = this.routes;
        Object obj2 = this.compactRoutes;
        // Prints under the name Lists rather than RouteLists.
        StringBuilder sb = new StringBuilder("Lists(version=");
        sb.append(this.version);
        sb.append(", packages=");
        sb.append(set);
        sb.append(", packagePrefixes=");
        sb.append(obj);
        sb.append(", installers=");
        sb.append(set2);
        sb.append(", routes=");
        sb.append(arrayList);
        sb.append(", compactRoutes=");
        sb.append(obj2);
        sb.append(")");
        return sb.toString();
    }
}
