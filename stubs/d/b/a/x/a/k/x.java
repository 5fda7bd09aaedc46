// Stand-in for libGDX scene2d Table (d.b.a.x.a.k.x): cells I in rows and columns, laid out in a grid inside the table's padding.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;
import d.b.a.x.a.i;
import d.b.a.x.a.l.g_2;

public class x extends f0 {
    public final d.b.a.y.a_2<c_2> I = new d.b.a.y.a_2<>(); // cells
    public int F; // columns
    public boolean M; // sizeInvalid
    /**
     * Padding defaults to zero here, while libGDX's Table defaults each side to the matching edge
     * size of its background.
     */
    public d0 Z = d0.g_2.zero, a0 = d0.g_2.zero, b0 = d0.g_2.zero, c0_2 = d0.g_2.zero; // padTop, padLeft, padBottom, padRight
    public int d0_2 = 1; // align
    /**
     * Setting the background only stores it here and leaves the padding alone, unlike libGDX,
     * where the default padding follows the background's edges.
     */
    private g_2 background;
    private float[] columnWidth, rowHeight;
    private float tablePrefWidth, tablePrefHeight;

    /**
     * The skin argument is ignored here, while libGDX's Table keeps it for adding widgets by style
     * name.
     */
    public x(s skin) { i_2 = i.childrenOnly; }

    /** add(): an empty cell */
    public c_2 A0() { return B0(null); }

    /** add(actor) */
    public c_2 B0(b_2 actor) {
        c_2 cell = new c_2(this);
        cell.actor = actor;
        if (I.d_5 > 0) {
            c_2 last = I.z();
            cell.row = last.endRow ? last.row + 1 : last.row;
            cell.column = last.endRow ? 0 : last.column + last.colspan;
        }
        I.c(cell);
        if (actor != null) k0(actor);
        return cell;
    }

    /** getCell(actor), or null */
    public c_2 K0(b_2 actor) {
        for (c_2 cell : I) if (cell.actor == actor) return cell;
        return null;
    }

    /** row() */
    public c_2 S0() {
        // A new cell that belongs to no row is returned, so settings made on it change nothing,
        // unlike libGDX, where row() returns the defaults cell for the cells added after it.
        if (I.d_5 > 0 && !I.z().endRow) {
            int columns = 0;
            for (int k = I.d_5 - 1; k >= 0 && (k == I.d_5 - 1 || !I.get(k).endRow); k--) columns += I.get(k).colspan;
            F = Math.max(F, columns);
            I.z().endRow = true;
        }
        return new c_2(this);
    }

    /** padBottom(pad) */
    public x Q0(float pad) {
        b0 = d0.g_2.b(pad);
        M = true;
        return this;
    }

    /** padTop(pad) */
    public x R0(float pad) {
        Z = d0.g_2.b(pad);
        M = true;
        return this;
    }

    /** top() */
    public x U0() {
        d0_2 = (d0_2 | 2) & ~4;
        return this;
    }

    /** setBackground(drawable) */
    public void T0(g_2 drawable) { background = drawable; }

    @Override
    public boolean v0(b_2 actor, boolean unfocus) {
        if (!super.v0(actor, unfocus)) return false;
        c_2 cell = K0(actor);
        if (cell != null) cell.actor = null;
        return true;
    }

    @Override
    public float f() {
        computeSize();
        return tablePrefWidth;
    }

    @Override
    public float k() {
        computeSize();
        return tablePrefHeight;
    }

    private void computeSize() {
        int columns = 0, rows = I.d_5 == 0 ? 0 : I.z().row + 1;
        for (c_2 cell : I) columns = Math.max(columns, cell.column + cell.colspan);
        columnWidth = new float[columns];
        rowHeight = new float[rows];
        for (c_2 cell : I) {
            rowHeight[cell.row] = Math.max(rowHeight[cell.row], cell.getPrefHeight() + cell.getPadTop() + cell.getPadBottom());
            if (cell.colspan == 1) columnWidth[cell.column] = Math.max(columnWidth[cell.column], cell.getPrefWidth() + cell.getPadLeft() + cell.getPadRight());
        }
        for (c_2 cell : I) { // a spanning cell widens its columns evenly when they are too narrow for it
            if (cell.colspan == 1) continue;
            float extra = cell.getPrefWidth() + cell.getPadLeft() + cell.getPadRight() - span(cell);
            for (int k = 0; k < cell.colspan && extra > 0; k++) columnWidth[cell.column + k] += extra / cell.colspan;
        }
        tablePrefWidth = sum(columnWidth, 0, columns) + a0.a(this) + c0_2.a(this);
        tablePrefHeight = sum(rowHeight, 0, rows) + Z.a(this) + b0.a(this);
        if (background != null) {
            tablePrefWidth = Math.max(tablePrefWidth, background.c());
            tablePrefHeight = Math.max(tablePrefHeight, background.b());
        }
    }

    private float span(c_2 cell) { return sum(columnWidth, cell.column, cell.column + cell.colspan); }

    private static float sum(float[] values, int from, int to) {
        float total = 0;
        for (int k = from; k < to && k < values.length; k++) total += values[k];
        return total;
    }

    @Override
    protected void layout() {
        computeSize();
        boolean[] expandColumn = new boolean[columnWidth.length], expandRow = new boolean[rowHeight.length];
        int expandColumns = 0, expandRows = 0;
        for (c_2 cell : I) {
            if (cell.t != null && cell.t > 0 && !expandColumn[cell.column]) {
                expandColumn[cell.column] = true;
                expandColumns++;
            }
            if (cell.expandY != null && cell.expandY > 0 && !expandRow[cell.row]) {
                expandRow[cell.row] = true;
                expandRows++;
            }
        }
        float extraWidth = Math.max(0, n - tablePrefWidth), extraHeight = Math.max(0, o - tablePrefHeight);
        if (expandColumns > 0) {
            for (int k = 0; k < columnWidth.length; k++) if (expandColumn[k]) columnWidth[k] += extraWidth / expandColumns;
            extraWidth = 0;
        }
        if (expandRows > 0) {
            for (int k = 0; k < rowHeight.length; k++) if (expandRow[k]) rowHeight[k] += extraHeight / expandRows;
            extraHeight = 0;
        }
        float left = a0.a(this) + ((d0_2 & 8) != 0 ? 0 : (d0_2 & 16) != 0 ? extraWidth : extraWidth / 2);
        float top = o - Z.a(this) - ((d0_2 & 2) != 0 ? 0 : (d0_2 & 4) != 0 ? extraHeight : extraHeight / 2);
        for (c_2 cell : I) {
            b_2 actor = cell.actor;
            if (actor == null) continue;
            float areaX = left + sum(columnWidth, 0, cell.column) + cell.getPadLeft();
            float areaWidth = span(cell) - cell.getPadLeft() - cell.getPadRight();
            float areaHeight = rowHeight[cell.row] - cell.getPadTop() - cell.getPadBottom();
            float areaY = top - sum(rowHeight, 0, cell.row) - cell.getPadTop() - areaHeight;
            float width = cell.q != null && cell.q > 0 ? areaWidth * cell.q : Math.min(cell.getPrefWidth(), areaWidth);
            float height = cell.fillY != null && cell.fillY > 0 ? areaHeight * cell.fillY : Math.min(cell.getPrefHeight(), areaHeight);
            width = Math.max(width, c_2.value(cell.c, actor));
            height = Math.max(height, c_2.value(cell.minHeight, actor));
            int align = cell.s == null ? 1 : cell.s;
            float x = areaX + ((align & 8) != 0 ? 0 : (align & 16) != 0 ? areaWidth - width : (areaWidth - width) / 2);
            float y = areaY + ((align & 4) != 0 ? 0 : (align & 2) != 0 ? areaHeight - height : (areaHeight - height) / 2);
            actor.a0(x, y);
            actor.c0(width, height);
        }
    }
}
