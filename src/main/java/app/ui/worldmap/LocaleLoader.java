package app.ui.worldmap;

import d.b.a.d_2;
import d.b.a.p.a.i;

/**
 * Reads the two path values of the files backend on creation; the values are not used.
 */
public class LocaleLoader
{
    public LocaleLoader()
    {
        // Casts the files backend to its concrete type; a different backend fails here.
        i files = (i) d_2.e;
        String storagePath = files.a;
        String localPath = files.b;
    }
}
