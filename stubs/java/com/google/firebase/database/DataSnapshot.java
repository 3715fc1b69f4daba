// Stand-in for Firebase's DataSnapshot (com.google.firebase.database), which is not served: the
// data at a location of the in-memory tree when an event was raised. getValue() gives it as
// Firebase does (Map for a node with children, String, Long, Double, Boolean); getValue(Class)
// maps it onto a class (see Mapper).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return Mapper.toClass(value, Object.class);
    }

    public <T> T getValue(Class<T> valueType) {
        return Mapper.toClass(value, valueType);
    }

    public boolean exists() {
        return value != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) children.add(new DataSnapshot(child));
        }
        return children;
    }
}
