/*
 * greenDAO maps each field to a column of the row. The full constructor builds a row with a known
 * id, the empty one lets greenDAO fill a row field by field, and the setters change a loaded row
 * before it is written back.
 */
package com.melnefen.hgn.features.repo.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Search history entry, stored by cache/TagDataDao in table TAG_DATA (_id, NAME, TIMES).
 */
@Entity
public class TagData {

    /**
     * Boxed Long so a new row can carry null; greenDAO then lets the database assign the next id
     * on insert and stores that key back on the entity.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private int times;

    public TagData(Long id, String name, int times) {
        this.id = id;
        this.name = name;
        this.times = times;
    }

    public TagData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
