// Stand-in for libGDX scene2d Skin (d.b.a.x.a.k.s): resources by exact class and name; drawables made from regions and nine-patches.
package d.b.a.x.a.k;

import d.b.a.r.q.g_2;
import d.b.a.r.q.p;
import d.b.a.x.a.l.j;
import d.b.a.x.a.l.l;
import d.b.a.x.a.l.m;
import java.util.HashMap;
import java.util.Map;

public class s implements d.b.a.y.f_2 {
    private final Map<Class<?>, Map<String, Object>> resources = new HashMap<>();

    public s() {}

    /** add(name, resource): registered under the resource's own class */
    public void c(String name, Object resource) { add(name, resource, resource.getClass()); }

    private void add(String name, Object resource, Class<?> type) {
        resources.computeIfAbsent(type, t -> new HashMap<>()).put(name, resource);
    }

    private Object optional(String name, Class<?> type) {
        Map<String, Object> named = resources.get(type);
        return named == null ? null : named.get(name);
    }

    /** get(name, type); throws when nothing of exactly that class has the name */
    @SuppressWarnings("unchecked")
    public <T> T e(String name, Class<T> type) {
        // Only Drawable is derived here; libGDX Skin also derives TextureRegion, NinePatch and
        // Sprite.
        if (type == d.b.a.x.a.l.g_2.class) return (T) f(name);
        Object resource = optional(name, type);
        if (resource == null) throw new d.b.a.y.i("No " + type.getName() + " registered with name: " + name);
        return (T) resource;
    }

    /** getDrawable(name): a registered drawable, or one made from a region, texture or nine-patch of that name */
    public d.b.a.x.a.l.g_2 f(String name) {
        d.b.a.x.a.l.g_2 drawable = (d.b.a.x.a.l.g_2) optional(name, d.b.a.x.a.l.g_2.class);
        if (drawable != null) return drawable;
        Object region = optional(name, p.class), texture = optional(name, d.b.a.r.k.class), patch = optional(name, g_2.class);
        // Atlas region splits give no nine-patch here, unlike libGDX.
        if (region != null) drawable = new m((p) region);
        else if (texture != null) drawable = new m((d.b.a.r.k) texture);
        else if (patch != null) drawable = new j((g_2) patch);
        else throw new d.b.a.y.i("No Drawable, NinePatch, TextureRegion or Texture registered with name: " + name);
        add(name, drawable, d.b.a.x.a.l.g_2.class);
        return drawable;
    }

    /** newDrawable(drawable, tint): a tinted copy */
    public d.b.a.x.a.l.g_2 z(d.b.a.x.a.l.g_2 drawable, d.b.a.r.a_2 tint) {
        if (drawable instanceof m) return new l(drawable, ((m) drawable).region, tint);
        if (drawable instanceof l) return new l(drawable, ((l) drawable).region, tint);
        if (drawable instanceof j) return new j(new g_2(((j) drawable).patch, tint));
        throw new d.b.a.y.i("Unable to copy, unknown drawable type: " + drawable.getClass());
    }

    /** dispose(): disposes every disposable resource */
    @Override
    public void h() {
        for (Map<String, Object> named : resources.values())
            for (Object resource : named.values()) if (resource instanceof d.b.a.y.f_2) ((d.b.a.y.f_2) resource).h();
    }
}
