/*
 * Holds library-wide settings: descriptive text for the library, the accession series and session
 * lists, several numeric limits, a version number and an enabled flag. It implements Serializable
 * so a whole config can be passed or stored as Java-serialized bytes. That works only if every
 * object in its lists is Serializable too, as AccessionSeries is. Values arrive only through
 * setters, with no checks, so ints stay 0 and lists stay null until set.
 */
package com.melmetra.rfflibrary.model;

import com.melmetra.rfflibrary.model2.IssuedBook;

import java.io.Serializable;
import java.util.List;

public class LibraryConfig implements Serializable{

    /**
     * The list reference is stored, not a copy. getAccessionSeries hands back the same list, so a
     * caller that changes it changes the config.
     */
    private List<AccessionSeries> accessionSeries;
    private List<IssuedBook> librarySessions;
    private String address;
    private String libraryName;
    private String phone;
    private String logo;

    private int issueLimit;
    private int renewalLimit;
    private int version;
    private int maxBooks;

    private boolean enabled;

    public List<AccessionSeries> getAccessionSeries() {
        return accessionSeries;
    }

    public int getMaxBooks() {
        return maxBooks;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogo() {
        return logo;
    }

    public int getIssueLimit() {
        return issueLimit;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public List<IssuedBook> getLibrarySessions() {
        return librarySessions;
    }

    public int getRenewalLimit() {
        return renewalLimit;
    }

    public int getVersion() {
        return version;
    }

    public String getAddress() {
        return address;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAccessionSeries(List<AccessionSeries> accessionSeries) {
        this.accessionSeries = accessionSeries;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMaxBooks(int maxBooks) {
        this.maxBooks = maxBooks;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setIssueLimit(int issueLimit) {
        this.issueLimit = issueLimit;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setLibrarySessions(List<IssuedBook> librarySessions) {
        this.librarySessions = librarySessions;
    }

    public void setRenewalLimit(int renewalLimit) {
        this.renewalLimit = renewalLimit;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
