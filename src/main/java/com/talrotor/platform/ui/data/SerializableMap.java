/*
 * Holds an Integer-to-Integer map so it can travel as one Serializable value; it serializes only
 * if the Map implementation set here is itself serializable.
 */
package com.talrotor.platform.ui.data;

import java.io.Serializable;
import java.util.Map;

/**
 * 可放进Bundle的Map
 */
public class SerializableMap implements Serializable {

    private Map<Integer, Integer> map;

    public Map<Integer, Integer> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Integer> map) {
        this.map = map;
    }
}
