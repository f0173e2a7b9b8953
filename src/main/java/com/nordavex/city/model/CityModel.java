/*
 * A city known only by its name, which is set once in the constructor and has no setter.
 */
package com.nordavex.city.model;

/**
 * 城市
 */
public class CityModel {
    private String name;

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
