/*
 * Serializable holder for a list of AgendaList entries. The field has no Jackson annotation, is
 * package-private and starts null until setList is called.
 */
package com.selvevex.chamber.models;

import com.selvevex.chamber.models.agenda.AgendaList;

import java.io.Serializable;
import java.util.List;

public class MainList implements Serializable
{
    List<AgendaList> list=null;

    public List<AgendaList> getList() {
        return list;
    }

    public void setList(List<AgendaList> list) {
        this.list = list;
    }
}
