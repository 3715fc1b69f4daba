// Stand-in for Firebase's MutableData (com.google.firebase.database), which is not served: the data
// at a location inside a transaction, read and replaced by Transaction.Handler.doTransaction.
package com.google.firebase.database;

public class MutableData {
    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return Mapper.toClass(value, valueType);
    }

    public void setValue(Object value) {
        this.value = Mapper.toStored(value);
    }
}
