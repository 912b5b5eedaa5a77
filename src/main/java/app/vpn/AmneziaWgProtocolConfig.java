/*
 * Immutable, self-validating parameter set for an AmneziaWG tunnel. It holds a profile version,
 * junk-packet count and size limits, per-packet junk sizes, four magic-header values, up to five
 * special junk packets, an optional header-protection key, two flags and an optional padding
 * value. The constructor assigns every field and then runs its checks in order, throwing
 * IllegalArgumentException("Failed requirement.") at the first violation, so construction fails
 * unless all of them hold. The three shared Regex constants fix the accepted text shapes, and
 * equals, hashCode and toString cover all seventeen fields.
 */
package app.vpn;

import hash.HashHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import util.HashUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AmneziaWgProtocolConfig {

    /**
     * Accepts one number of one to ten digits, such as "5", or two such numbers joined by a
     * hyphen, such as "100-200". Only the text shape is checked, so values are neither parsed nor
     * compared, and signs or spaces are rejected.
     */
    public static final Regex numberOrRangePattern = new Regex("^[0-9]{1,10}(-[0-9]{1,10})?$");

    /**
     * Accepts exactly 44 characters: 43 from the standard Base64 alphabet followed by one '='.
     */
    public static final Regex keyPattern = new Regex("^[A-Za-z0-9+/]{43}=$");

    /**
     * Accepts one or more tags back to back, with nothing between or around them: <b 0x..> with
     * one or more hex byte pairs, <r N>, <rc N> or <rd N> with N of one to four digits, or <t>.
     * "<b 0x01ab><r 16><t>" passes, while "<b 0x1>" fails because the hex digits must come in
     * pairs.
     */
    public static final Regex junkTagPattern = new Regex("^(<(b 0x([0-9a-fA-F]{2})+|r [0-9]{1,4}|rc [0-9]{1,4}|rd [0-9]{1,4}|t)>)+$");
    public final int cookieReplyPacketJunkSize;
    public final String contentPaddingAddition;
    public final boolean disableCookies;
    public final String headerProtectionKey;
    public final String initPacketMagicHeader;
    public final int initPacketJunkSize;
    public final int junkPacketCount;
    public final int junkPacketMaxSize;
    public final int junkPacketMinSize;
    public final int profileVersion;
    public final boolean randomTrailers;
    public final String responsePacketMagicHeader;
    public final int responsePacketJunkSize;
    public final List<String> specialJunkPackets;
    public final int transportPacketJunkSize;
    public final String transportPacketMagicHeader;
    public final String underloadPacketMagicHeader;

    public AmneziaWgProtocolConfig(int profileVersion, int junkPacketCount, int junkPacketMinSize, int junkPacketMaxSize, int initPacketJunkSize, int responsePacketJunkSize, int cookieReplyPacketJunkSize, int transportPacketJunkSize, String initPacketMagicHeader, String responsePacketMagicHeader, String underloadPacketMagicHeader, String transportPacketMagicHeader, List<String> specialJunkPackets, String headerProtectionKey, boolean randomTrailers, boolean disableCookies, String contentPaddingAddition) {
        this.profileVersion = profileVersion;
        this.junkPacketCount = junkPacketCount;
        this.junkPacketMinSize = junkPacketMinSize;
        this.junkPacketMaxSize = junkPacketMaxSize;
        this.initPacketJunkSize = initPacketJunkSize;
        this.responsePacketJunkSize = responsePacketJunkSize;
        this.cookieReplyPacketJunkSize = cookieReplyPacketJunkSize;
        this.transportPacketJunkSize = transportPacketJunkSize;
        this.initPacketMagicHeader = initPacketMagicHeader;
        this.responsePacketMagicHeader = responsePacketMagicHeader;
        this.underloadPacketMagicHeader = underloadPacketMagicHeader;
        this.transportPacketMagicHeader = transportPacketMagicHeader;
        this.specialJunkPackets = specialJunkPackets;
        this.headerProtectionKey = headerProtectionKey;
        this.randomTrailers = randomTrailers;
        this.disableCookies = disableCookies;
        // Every check below throws, so the constructor never returns an instance that breaks one,
        // even though the fields are already assigned.
        this.contentPaddingAddition = contentPaddingAddition;
        // Range checks on the numeric parameters
        if (!(profileVersion >= 1)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The upper bounds here use strict less-than, so junkPacketCount may be 1..128 and 129 is
        // the first value rejected.
        if (!(1 <= junkPacketCount && junkPacketCount < 129)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // junkPacketMinSize must be 1..1280, and the next check requires junkPacketMaxSize to be
        // at least that minimum and at most 1280, so equal values such as 40 and 40 pass.
        if (!(1 <= junkPacketMinSize && junkPacketMinSize < 1281)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(junkPacketMinSize <= junkPacketMaxSize && junkPacketMaxSize < 1281)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Unlike the junk-packet sizes above, the four per-packet junk sizes may be zero, and they
        // share the 1280 upper bound.
        if (!(initPacketJunkSize >= 0 && initPacketJunkSize < 1281)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(responsePacketJunkSize >= 0 && responsePacketJunkSize < 1281)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(cookieReplyPacketJunkSize >= 0 && cookieReplyPacketJunkSize < 1281)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(transportPacketJunkSize >= 0 && transportPacketJunkSize < 1281)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Magic headers must be a number or a number range
        for (Object header : CollectionsKt.listOf(new String[]{initPacketMagicHeader, responsePacketMagicHeader, underloadPacketMagicHeader, transportPacketMagicHeader})) {
            if (!numberOrRangePattern.matches((String) header)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // At most five entries are allowed, and blank entries count toward this limit even though
        // the tag check below skips them.
        if (!(((List) specialJunkPackets).size() <= 5)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Every non-blank special junk packet must be a valid tag sequence
        List nonBlankPackets = new ArrayList();
        for (Object packet : specialJunkPackets) {
            // isBlank treats empty and whitespace-only strings as blank, so ["", "<t>"] passes,
            // while "<t> " is checked and fails because the anchored pattern allows no trailing
            // space.
            if (!StringsKt.isBlank((String) packet)) {
                nonBlankPackets.add(packet);
            }
        }
        Iterator it = nonBlankPackets.iterator();
        while (it.hasNext()) {
            if (!junkTagPattern.matches((String) it.next())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // headerProtectionKey is optional: null skips the check, but any non-null value must match
        // keyPattern.
        if (!(this.headerProtectionKey == null || keyPattern.matches(this.headerProtectionKey))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // contentPaddingAddition is optional in the same way and, when present, uses the
        // number-or-range shape of the magic headers, such as "8-16".
        if (!(this.contentPaddingAddition == null || numberOrRangePattern.matches(this.contentPaddingAddition))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmneziaWgProtocolConfig)) {
            return false;
        }
        AmneziaWgProtocolConfig amneziaWgProtocolConfig = (AmneziaWgProtocolConfig) obj;
        if (this.profileVersion != amneziaWgProtocolConfig.profileVersion) {
            return false;
        }
        if (this.junkPacketCount != amneziaWgProtocolConfig.junkPacketCount) {
            return false;
        }
        if (this.junkPacketMinSize != amneziaWgProtocolConfig.junkPacketMinSize) {
            return false;
        }
        if (this.junkPacketMaxSize != amneziaWgProtocolConfig.junkPacketMaxSize) {
            return false;
        }
        if (this.initPacketJunkSize != amneziaWgProtocolConfig.initPacketJunkSize) {
            return false;
        }
        if (this.responsePacketJunkSize != amneziaWgProtocolConfig.responsePacketJunkSize) {
            return false;
        }
        if (this.cookieReplyPacketJunkSize != amneziaWgProtocolConfig.cookieReplyPacketJunkSize) {
            return false;
        }
        if (this.transportPacketJunkSize != amneziaWgProtocolConfig.transportPacketJunkSize) {
            return false;
        }
        // The four headers and the list are compared with their own equals, so they must be
        // non-null, while the two optional strings go through the null-safe Intrinsics.areEqual.
        if (!this.initPacketMagicHeader.equals(amneziaWgProtocolConfig.initPacketMagicHeader)) {
            return false;
        }
        if (!this.responsePacketMagicHeader.equals(amneziaWgProtocolConfig.responsePacketMagicHeader)) {
            return false;
        }
        if (!this.underloadPacketMagicHeader.equals(amneziaWgProtocolConfig.underloadPacketMagicHeader)) {
            return false;
        }
        if (!this.transportPacketMagicHeader.equals(amneziaWgProtocolConfig.transportPacketMagicHeader)) {
            return false;
        }
        // List equality is element by element and depends on order, so the same special packets in
        // a different order make two configs unequal.
        if (!this.specialJunkPackets.equals(amneziaWgProtocolConfig.specialJunkPackets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerProtectionKey, amneziaWgProtocolConfig.headerProtectionKey)) {
            return false;
        }
        if (this.randomTrailers != amneziaWgProtocolConfig.randomTrailers) {
            return false;
        }
        if (this.disableCookies != amneziaWgProtocolConfig.disableCookies) {
            return false;
        }
        return Intrinsics.areEqual(this.contentPaddingAddition, amneziaWgProtocolConfig.contentPaddingAddition);
    }

    @Override
    public final int hashCode() {
        // The chain starts from profileVersion's hash times 31 and threads the running value
        // through HashHelpers.mixInt and HashUtils.mixString with multiplier 31, in the same field
        // order as equals.
        int hash = Integer.hashCode(this.profileVersion) * 31;
        int hash1 = HashHelpers.mixInt(this.junkPacketCount, hash, 31);
        int hash2 = HashHelpers.mixInt(this.junkPacketMinSize, hash1, 31);
        int hash3 = HashHelpers.mixInt(this.junkPacketMaxSize, hash2, 31);
        int hash4 = HashHelpers.mixInt(this.initPacketJunkSize, hash3, 31);
        int hash5 = HashHelpers.mixInt(this.responsePacketJunkSize, hash4, 31);
        int hash6 = HashHelpers.mixInt(this.cookieReplyPacketJunkSize, hash5, 31);
        int hash7 = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashHelpers.mixInt(this.transportPacketJunkSize, hash6, 31), 31, this.initPacketMagicHeader), 31, this.responsePacketMagicHeader), 31, this.underloadPacketMagicHeader), 31, this.transportPacketMagicHeader);
        int hashCode = (this.specialJunkPackets.hashCode() + hash7) * 31;
        // The two optional strings contribute 0 when null, mirroring equals, and
        // contentPaddingAddition is added last without a further multiply.
        String headerProtectionKey = this.headerProtectionKey;
        int hash8 = HashUtils.mixBoolean(HashUtils.mixBoolean((hashCode + (headerProtectionKey == null ? 0 : headerProtectionKey.hashCode())) * 31, 31, this.randomTrailers), 31, this.disableCookies);
        String contentPaddingAddition = this.contentPaddingAddition;
        return hash8 + (contentPaddingAddition != null ? contentPaddingAddition.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AmneziaWgProtocolConfig(profileVersion=" + this.profileVersion + ", junkPacketCount=" + this.junkPacketCount
                + ", junkPacketMinSize=" + this.junkPacketMinSize + ", junkPacketMaxSize=" + this.junkPacketMaxSize
                + ", initPacketJunkSize=" + this.initPacketJunkSize + ", responsePacketJunkSize=" + this.responsePacketJunkSize
                + ", cookieReplyPacketJunkSize=" + this.cookieReplyPacketJunkSize + ", transportPacketJunkSize="
                + this.transportPacketJunkSize + ", initPacketMagicHeader=" + this.initPacketMagicHeader
                + ", responsePacketMagicHeader=" + this.responsePacketMagicHeader + ", underloadPacketMagicHeader="
                + this.underloadPacketMagicHeader + ", transportPacketMagicHeader=" + this.transportPacketMagicHeader
                + ", specialJunkPackets=" + this.specialJunkPackets + ", headerProtectionKey=" + this.headerProtectionKey
                + ", randomTrailers=" + this.randomTrailers + ", disableCookies=" + this.disableCookies
                + ", contentPaddingAddition=" + this.contentPaddingAddition + ")";
    }
}
