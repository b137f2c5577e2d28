/*
 * Builds the REST service endpoint URLs by appending a fixed path to one base URL.
 */
package com.melmetra.nitsr.model;

public class ServiceUrl {
    /**
     * The base URL ends with a slash, so the appended paths start without one.
     */
    private final String baseUrl = "https://203.0.113.10/studentrest/api/v2/";


    public String getLoginUrl(){
        return baseUrl + "initial/auth" ;
    }

    public String getChangePasswordUrl(){
        return baseUrl + "initial/change";
    }

    public String getPersonalInfoUrl(){
        return baseUrl + "information/stud";
    }

    public String getPaidFeesUrl(){ return baseUrl + "fees/paid" ; }

}
