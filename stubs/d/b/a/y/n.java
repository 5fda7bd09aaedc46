// Stand-in for libGDX Json (d.b.a.y.n, read side): fills an object's non-static, non-transient
// fields from a parsed tree; Arrays and ObjectMaps are filled in place (final fields keep their object).
// Data that does not fit the class throws d.b.a.y.d0.
package d.b.a.y;

import com.badlogic.gdx.utils.ObjectMap;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Reading covers only numbers, booleans, strings, d.b.a.y.a_2, ObjectMap and plain objects, unlike
 * libGDX Json: there is no "class" type field (it throws Field not found), and enums and Java
 * arrays, which libGDX reads, fall through to object reading and throw.
 */
public class n {
    /** the fields that are written and read */
    protected static Iterable<Field> fields(Class<?> type) {
        java.util.ArrayList<Field> out = new java.util.ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /** readValue(type, elementType, json) */
    public <T> T h(Class<T> type, Class elementType, JsonValue json) {
        return type.cast(read(type, elementType == null ? null : new Type[] {elementType}, json, null));
    }

    private Object read(Class<?> type, Type[] args, JsonValue json, Object into) {
        if (json.kind == 'z') return null;
        try {
            // A quoted value is not converted here, so a string given for a number target throws
            // d0, where libGDX Json parses the string for number and boolean targets.
            if (type == int.class || type == Integer.class) return number(json).intValue();
            if (type == float.class || type == Float.class) return number(json).floatValue();
            if (type == long.class || type == Long.class) return number(json).longValue();
            if (type == double.class || type == Double.class) return number(json);
            if (type == boolean.class || type == Boolean.class) {
                if (json.kind != 'b') throw new d0("Expected a boolean: " + json.text);
                return Boolean.valueOf(json.text);
            }
            if (type == String.class) {
                if (json.kind == 'o' || json.kind == 'a') throw new d0("Expected a string");
                return json.text;
            }
            if (type == Object.class) return plain(json);
            if (a_2.class.isAssignableFrom(type)) {
                if (json.kind != 'a') throw new d0("Expected an array for " + type.getName());
                @SuppressWarnings("unchecked") a_2<Object> array = (a_2<Object>) (into != null ? into : make(type));
                array.clear();
                for (JsonValue item : json.items) array.c(read(raw(arg(args, 0)), argsOf(arg(args, 0)), item, null));
                return array;
            }
            if (ObjectMap.class.isAssignableFrom(type)) {
                if (json.kind != 'o') throw new d0("Expected an object for " + type.getName());
                @SuppressWarnings("unchecked") ObjectMap<Object, Object> map = (ObjectMap<Object, Object>) (into != null ? into : make(type));
                map.clear();
                for (Map.Entry<String, JsonValue> e : json.fields.entrySet()) {
                    map.m(e.getKey(), read(raw(arg(args, 1)), argsOf(arg(args, 1)), e.getValue(), null));
                }
                return map;
            }
            if (json.kind != 'o') throw new d0("Expected an object for " + type.getName());
            Object object = into != null ? into : make(type);
            java.util.HashMap<String, Field> byName = new java.util.HashMap<>();
            for (Field f : fields(type)) byName.putIfAbsent(f.getName(), f);
            for (Map.Entry<String, JsonValue> e : json.fields.entrySet()) {
                Field f = byName.get(e.getKey());
                if (f == null) throw new d0("Field not found: " + e.getKey() + " (" + type.getName() + ")");
                Object current = f.get(object);
                boolean inPlace = current instanceof a_2 || current instanceof ObjectMap;
                // libGDX Json sets each field to a newly read value, while here an existing Array
                // or ObjectMap is cleared and refilled, so the field keeps the same object.
                Object value = read(f.getType(), argsOf(f.getGenericType()), e.getValue(), inPlace ? current : null);
                if (value != current) f.set(object, value);
            }
            return object;
        } catch (IllegalAccessException | ClassCastException ex) {
            throw new d0("Error reading " + type.getName() + ": " + ex.getMessage(), ex);
        }
    }

    private static Double number(JsonValue json) {
        if (json.kind != 'n') throw new d0("Expected a number: " + (json.text == null ? json.kind : json.text));
        return Double.valueOf(json.text);
    }

    private static Object plain(JsonValue json) {
        switch (json.kind) {
            case 'n': return json.text.matches("-?\\d+") ? (Object) Integer.valueOf(json.text) : Float.valueOf(json.text);
            case 'b': return Boolean.valueOf(json.text);
            case 's': return json.text;
            default: throw new d0("Cannot read a JSON " + (json.kind == 'a' ? "array" : "object") + " without a type");
        }
    }

    private static Object make(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new d0("Class cannot be created (missing no-arg constructor): " + type.getName(), ex);
        }
    }

    private static Type arg(Type[] args, int index) {
        if (args == null || args.length == 0) return Object.class;
        return args[Math.min(index, args.length - 1)];
    }

    private static Type[] argsOf(Type t) { return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments() : null; }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        return Object.class;
    }
}
