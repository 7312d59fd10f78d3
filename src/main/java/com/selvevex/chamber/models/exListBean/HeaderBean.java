/*
 * Holds one start date as unparsed text, with no JSON annotations and no Serializable.
 */
package com.selvevex.chamber.models.exListBean;

public class HeaderBean {

    String startdate;

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

}
