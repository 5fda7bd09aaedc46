// Stand-in for libGDX TiledMap (d.b.a.t.j.b_2): reads the object groups of a TMX file into layers c, with
// coordinates in map pixels and y growing upward (flipped against the map height); tile layers are left out.
package d.b.a.t.j;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import d.b.a.t.f_2;
import d.b.a.t.g_2;
import d.b.a.t.MapLayer;
import d.b.a.t.MapLayers;
import java.io.InputStream;
import java.util.ArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Parses the TMX file itself, whereas libGDX gets a TiledMap from TmxMapLoader; each object keeps
 * only its shape and name, without the properties, visibility or rotation that the libGDX loader
 * reads, and disposing the map frees nothing.
 */
public class b_2 implements d.b.a.y.f_2 {
    /** layers */
    public final MapLayers c;

    public b_2(FileHandle file) {
        Element map;
        try (InputStream in = file.read()) {
            map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("Error loading map: " + file, e);
        }
        float height = number(map, "height") * number(map, "tileheight");
        ArrayList<MapLayer> layers = new ArrayList<>();
        NodeList groups = map.getElementsByTagName("objectgroup");
        for (int g = 0; g < groups.getLength(); g++) {
            Element group = (Element) groups.item(g);
            ArrayList<f_2> objects = new ArrayList<>();
            NodeList items = group.getElementsByTagName("object");
            for (int k = 0; k < items.getLength(); k++) objects.add(object((Element) items.item(k), height));
            layers.add(new MapLayer(group.getAttribute("name"), new g_2(objects)));
        }
        c = new MapLayers(layers);
    }

    private static f_2 object(Element object, float mapHeight) {
        float x = number(object, "x"), y = number(object, "y"), width = number(object, "width"), height = number(object, "height");
        f_2 result;
        if (child(object, "ellipse") != null) {
            result = new d.b.a.t.i.a_2(x, mapHeight - y - height, width, height);
        } else if (child(object, "polygon") != null) {
            result = new d.b.a.t.i.b_2(points(child(object, "polygon")), x, mapHeight - y);
        } else if (child(object, "polyline") != null) {
            result = new PolylineMapObject(points(child(object, "polyline")), x, mapHeight - y);
        } else {
            result = new d.b.a.t.i.d_2(x, mapHeight - y - height, width, height);
        }
        result.a = object.hasAttribute("name") ? object.getAttribute("name") : null;
        return result;
    }

    /** "x,y x,y ..." relative to the object, y turned upward */
    private static float[] points(Element shape) {
        String[] pairs = shape.getAttribute("points").trim().split("\\s+");
        float[] vertices = new float[pairs.length * 2];
        for (int k = 0; k < pairs.length; k++) {
            String[] xy = pairs[k].split(",");
            vertices[2 * k] = Float.parseFloat(xy[0]);
            vertices[2 * k + 1] = -Float.parseFloat(xy[1]);
        }
        return vertices;
    }

    private static Element child(Element parent, String tag) {
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    private static float number(Element element, String attribute) {
        String value = element.getAttribute(attribute);
        return value.isEmpty() ? 0f : Float.parseFloat(value);
    }

    /** dispose() */
    @Override
    public void h() {}
}
