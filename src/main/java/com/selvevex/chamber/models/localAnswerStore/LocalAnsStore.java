/*
 * Stores the six strings of an offline exhibitor-code entry. They are set once through the
 * constructor and have getters only. The class uses no Jackson annotations and relies on plain
 * Java serialization.
 */
package com.selvevex.chamber.models.localAnswerStore;

import java.io.Serializable;

/**
 * An exhibitor code entered offline, kept until the network returns.
 */
public class LocalAnsStore implements Serializable {

    private String sid;
    private String eid;
    private String pid;
    private String code;
    private String type;
    private String exhibitor_id;

    /**
     * All six parameters are Strings in a fixed order: sid, eid, pid, code, type, exhibitor_id.
     * Swapping two arguments still compiles.
     */
    public LocalAnsStore(String sid, String eid, String pid, String code, String type, String exhibitor_id) {
        this.sid = sid;
        this.eid = eid;
        this.pid = pid;
        this.code = code;
        this.type = type;
        this.exhibitor_id = exhibitor_id;
    }

    public String getSid() {
        return sid;
    }

    public String getEid() {
        return eid;
    }

    public String getPid() {
        return pid;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getExhibitor_id() {
        return exhibitor_id;
    }
}
