/*
 * Value that bundles a version string with a package set, package prefixes, installers and two
 * route lists. Equality and hashing call each field's own equals and hashCode across all six
 * fields.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RouteLists {
    /**
     * Held as Object although the constructor takes a List. Only equals, hashCode and toString
     * read it here.
     */
    public final Object compactRoutes;
    public final Set installers;
    public final Object packagePrefixes;
    public final Set packages;
    public final ArrayList routes;
    public final String version;

    public RouteLists(String version, Set packages, List packagePrefixes, Set installers, ArrayList routes, List compactRoutes) {
        this.version = version;
        this.packages = packages;
        this.packagePrefixes = packagePrefixes;
        this.installers = installers;
        this.routes = routes;
        this.compactRoutes = compactRoutes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteLists)) {
            return false;
        }
        RouteLists other = (RouteLists) obj;
        // Each field's equals is called directly, so every field of this instance must be
        // non-null. The first field that differs ends the check.
        if (!this.version.equals(other.version) || !this.packages.equals(other.packages) || !this.packagePrefixes.equals(other.packagePrefixes) || !this.installers.equals(other.installers) || !this.routes.equals(other.routes) || !this.compactRoutes.equals(other.compactRoutes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Applies the 31-based fold from version through compactRoutes, so the order of the fields
        // changes the result.
        return this.compactRoutes.hashCode() + ((this.routes.hashCode() + ((this.installers.hashCode() + ((this.packagePrefixes.hashCode() + ((this.packages.hashCode() + (this.version.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        Set packages = this.packages;
        Object packagePrefixes = this.packagePrefixes;
        Set installers = this.installers;
        ArrayList routes = this.routes;
        Object compactRoutes = this.compactRoutes;
        // The text starts with "Lists(" rather than the class name.
        StringBuilder sb = new StringBuilder("Lists(version=");
        sb.append(this.version);
        sb.append(", packages=");
        sb.append(packages);
        sb.append(", packagePrefixes=");
        sb.append(packagePrefixes);
        sb.append(", installers=");
        sb.append(installers);
        sb.append(", routes=");
        sb.append(routes);
        sb.append(", compactRoutes=");
        sb.append(compactRoutes);
        sb.append(")");
        return sb.toString();
    }
}
