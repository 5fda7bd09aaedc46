// Stand-in for libGDX AssetManager (d.b.a.n.e_2): B queues a file, H() loads the next one, e()
// loads all, f/k get, G unloads (reference counted), A tells if loaded. Files are resolved as Internal (the
// app's assets) and each asset is made by its type's public constructor taking a FileHandle. Counters: l loaded,
// m to load, n peak tasks; h = queue, j = running tasks.
package d.b.a.n;

import com.badlogic.gdx.files.FileHandle;
import d.b.a.y.i;
import java.util.HashMap;
import java.util.Stack;

public class e_2 implements d.b.a.y.f_2 {
    public final d.b.a.y.a_2<a_2> h = new d.b.a.y.a_2<>();
    public final Stack<AssetLoadingTask> j = new Stack<>();
    public int l, m, n;
    private final HashMap<String, Object> assets = new HashMap<>();
    private final HashMap<String, Class<?>> types = new HashMap<>();
    private final HashMap<String, Integer> references = new HashMap<>();

    private int queued(String fileName) {
        for (int k = 0; k < h.d_5; k++) if (h.get(k).a.equals(fileName)) return k;
        return -1;
    }

    /** load(fileName, type) */
    public synchronized <T> void B(String fileName, Class<T> type) {
        Class<?> known = types.get(fileName);
        if (known != null && known != type) {
            throw new i("Asset with name '" + fileName + "' already in preload queue or loaded, but has different type (expected: "
                    + type.getSimpleName() + ", found: " + known.getSimpleName() + ")");
        }
        references.merge(fileName, 1, Integer::sum);
        if (known == null) {
            types.put(fileName, type);
            h.c(new a_2(fileName, type));
            m++;
        }
    }

    /** update(): loads the next queued asset; true once nothing is left */
    public synchronized boolean H() {
        if (h.d_5 > 0) {
            AssetLoadingTask task = new AssetLoadingTask(h.G(0));
            j.push(task);
            n = Math.max(n, j.size());
            try {
                // The whole asset loads on this thread in one call; libGDX can spread a load over
                // several update() calls.
                assets.put(task.b.a, make(task.b));
            } finally {
                j.pop();
            }
            l++;
        }
        if (h.d_5 > 0) return false;
        l = m = n = 0;
        return true;
    }

    private Object make(a_2 asset) {
        FileHandle file = d.b.a.d_2.e.b(asset.a);
        if (!file.exists()) throw new i("Couldn't load dependencies of asset: " + asset.a, new i("File not found: " + asset.a + " (Internal)"));
        try {
            // No dependencies are loaded, unlike libGDX, where a loader's dependencies load first.
            return asset.type.getConstructor(FileHandle.class).newInstance(file);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            throw new i("Couldn't load asset: " + asset.a, ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new i("No loader for type: " + asset.type.getName(), ex);
        }
    }

    /** finishLoading() */
    public void e() {
        while (!H()) Thread.yield();
    }

    public synchronized boolean A(String fileName) { return assets.containsKey(fileName); }

    /** get(fileName) */
    @SuppressWarnings("unchecked")
    public synchronized <T> T f(String fileName) {
        Object asset = assets.get(fileName);
        if (asset == null) throw new i("Asset not loaded: " + fileName);
        return (T) asset;
    }

    /** get(fileName, type) */
    public synchronized <T> T k(String fileName, Class<T> type) {
        Object asset = f(fileName);
        if (!type.isInstance(asset)) throw new i("Asset not loaded: " + fileName + " as " + type.getName());
        return type.cast(asset);
    }

    /** unload(fileName): drops one reference; the last one disposes the asset or takes it off the queue */
    public synchronized void G(String fileName) {
        Integer count = references.get(fileName);
        if (count == null) throw new i("Asset not loaded: " + fileName);
        if (count > 1) {
            references.put(fileName, count - 1);
            return;
        }
        references.remove(fileName);
        types.remove(fileName);
        int index = queued(fileName);
        if (index >= 0) {
            h.G(index);
            m--;
        }
        Object asset = assets.remove(fileName);
        if (asset instanceof d.b.a.y.f_2) ((d.b.a.y.f_2) asset).h();
    }

    /** dispose() */
    @Override public synchronized void h() {
        for (Object asset : assets.values()) if (asset instanceof d.b.a.y.f_2) ((d.b.a.y.f_2) asset).h();
        assets.clear();
        types.clear();
        references.clear();
        h.clear();
        l = m = n = 0;
    }
}
