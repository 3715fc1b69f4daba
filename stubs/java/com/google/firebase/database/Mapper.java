// Part of the Firebase Realtime Database stand-in (com.google.firebase.database; not served): turns
// the app's values into what the tree stores and back, with Firebase's rules. Stored: String,
// Boolean, Long for whole numbers, Double, maps of children; lists become children keyed 0..n,
// enums their names, other objects their properties: public getX()/isX() getters (named x) and
// public fields; null properties are left out. Read back into a class (which needs a no-argument
// constructor, as Kotlin data classes with defaults have): each stored child sets the property of
// its name through a public setter, else through the field of that name; children with no such
// property are skipped, and a value of the wrong kind throws a DatabaseException.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {
    private Mapper() {
    }

    /** The stored form of an app value; null for nothing (which removes the location). */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && Math.abs(number) < 9.007199254740992E15) return (long) number;
            return number;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        }
        Map<String, Object> children = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                put(children, (String) entry.getKey(), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) put(children, String.valueOf(index++), item);
        } else {
            for (Method getter : value.getClass().getMethods()) {
                String name = getterProperty(getter);
                if (name != null) put(children, name, invoke(getter, value));
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && !children.containsKey(field.getName())) {
                    try {
                        put(children, field.getName(), field.get(value));
                    } catch (IllegalAccessException e) {
                        throw new DatabaseException("Could not read " + field, e);
                    }
                }
            }
        }
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    private static void put(Map<String, Object> children, String key, Object value) {
        DatabaseReference.split(key);
        Object stored = toStored(value);
        if (stored != null) children.put(key, stored);
    }

    private static Object invoke(Method getter, Object target) {
        try {
            return getter.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not read " + getter, e);
        }
    }

    /** The property a public getter reads (getUserId: userId, isStatus: status), or null. */
    private static String getterProperty(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) return normalize(name.substring(3));
        if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            return normalize(name.substring(2));
        }
        return null;
    }

    /** Lower-cases the leading capitals of a name, as Firebase names properties. */
    private static String normalize(String name) {
        StringBuilder builder = new StringBuilder(name);
        for (int i = 0; i < builder.length() && Character.isUpperCase(builder.charAt(i)); i++) {
            builder.setCharAt(i, Character.toLowerCase(builder.charAt(i)));
        }
        return builder.toString();
    }

    /** A stored value as getValue() gives it: fresh maps and lists the caller may change. */
    static Object toPlain(Object stored) {
        if (!(stored instanceof Map)) return stored;
        Map<?, ?> children = (Map<?, ?>) stored;
        if (isList(children)) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                int index = FirebaseDatabase.asIndex((String) entry.getKey());
                while (list.size() < index) list.add(null);
                list.add(toPlain(entry.getValue()));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            map.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }

    /** Firebase reads children keyed 0..n as a list when at least half of the slots are filled. */
    private static boolean isList(Map<?, ?> children) {
        int max = -1;
        for (Object key : children.keySet()) {
            Integer index = FirebaseDatabase.asIndex((String) key);
            if (index == null || index < 0) return false;
            max = Math.max(max, index);
        }
        return max < 2 * children.size();
    }

    @SuppressWarnings("unchecked")
    static <T> T toClass(Object stored, Class<T> type) {
        return (T) convert(stored, type);
    }

    private static Object convert(Object stored, Type type) {
        if (stored == null) return null;
        Class<?> raw = rawClass(type);
        if (raw == Object.class) return toPlain(stored);
        if (raw == String.class) {
            if (stored instanceof String) return stored;
            throw mismatch(stored, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (stored instanceof Boolean) return stored;
            throw mismatch(stored, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) return number(stored, raw);
        if (raw.isEnum()) {
            if (stored instanceof String) {
                for (Object constant : raw.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(stored)) return constant;
                }
            }
            throw new DatabaseException("Could not find enum value of " + raw.getName() + " for value \"" + stored + "\"");
        }
        if (!(stored instanceof Map)) throw mismatch(stored, raw);
        Map<?, ?> children = (Map<?, ?>) stored;
        if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
            List<Object> list = new ArrayList<>();
            Type item = typeArgument(type, 0);
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                Integer index = FirebaseDatabase.asIndex((String) entry.getKey());
                if (index == null) throw mismatch(stored, raw);
                while (list.size() < index) list.add(null);
                list.add(convert(entry.getValue(), item));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new HashMap<>();
            Type item = typeArgument(type, 1);
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                map.put((String) entry.getKey(), convert(entry.getValue(), item));
            }
            return map;
        }
        return bean(children, raw);
    }

    private static Object number(Object stored, Class<?> raw) {
        if (!(stored instanceof Number)) throw mismatch(stored, raw);
        Number number = (Number) stored;
        if (raw == Double.class || raw == double.class) return number.doubleValue();
        if (raw == Float.class || raw == float.class) return number.floatValue();
        if (raw == Number.class) return number;
        // Whole-number targets take a Double truncated, as Firebase does, if it is in range.
        double value = number.doubleValue();
        if ((raw == Long.class || raw == long.class) && value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
            return number.longValue();
        }
        if ((raw == Integer.class || raw == int.class) && value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            return number.intValue();
        }
        if ((raw == Short.class || raw == short.class) && value >= Short.MIN_VALUE && value <= Short.MAX_VALUE) {
            return number.shortValue();
        }
        if ((raw == Byte.class || raw == byte.class) && value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE) {
            return number.byteValue();
        }
        throw new DatabaseException("Numeric value out of range for " + raw.getName() + ": " + number);
    }

    private static Object bean(Map<?, ?> children, Class<?> raw) {
        Object bean;
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + raw.getName()
                    + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            String name = (String) entry.getKey();
            try {
                Method setter = setter(raw, name);
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = field(raw, name);
                if (field != null) {
                    Object value = convert(entry.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) field.set(bean, value);
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not set " + name + " on " + raw.getName(), e);
            }
        }
        return bean;
    }

    private static Method setter(Class<?> raw, String property) {
        for (Method method : raw.getMethods()) {
            String name = method.getName();
            if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1
                    && !Modifier.isStatic(method.getModifiers())
                    && normalize(name.substring(3)).equals(property)) {
                return method;
            }
        }
        return null;
    }

    private static Field field(Class<?> raw, String property) {
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && normalize(field.getName()).equals(property)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) return arguments[index];
        }
        return Object.class;
    }

    private static DatabaseException mismatch(Object stored, Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + stored.getClass().getName()
                + " to " + type.getName());
    }
}
