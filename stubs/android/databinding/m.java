package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding, under the shortened name the app's
 * bindings extend. It maps a layout's views to the slots each binding names and runs pending
 * bindings.
 */
public abstract class m {
    private m containingBinding;

    protected m(f bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Returns count slots: 0 the root, each view whose id is in viewIds at its slot, and each
     * included layout, found by the "layout/NAME_0" tag on its root, as a new binding at its slot.
     */
    protected static Object[] a(f bindingComponent, View root, int count, b includes,
            SparseIntArray viewIds) {
        Object[] slots = new Object[count];
        slots[0] = root;
        mapChildren(bindingComponent, root, slots, includes, viewIds);
        return slots;
    }

    private static void mapChildren(f bindingComponent, View view, Object[] slots, b includes,
            SparseIntArray viewIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!mapInclude(bindingComponent, child, slots, includes)) {
                if (viewIds != null && viewIds.indexOfKey(child.getId()) >= 0) {
                    slots[viewIds.get(child.getId())] = child;
                }
                mapChildren(bindingComponent, child, slots, includes, viewIds);
            }
        }
    }

    private static boolean mapInclude(f bindingComponent, View view, Object[] slots, b includes) {
        if (includes == null || !(view.getTag() instanceof String)) {
            return false;
        }
        for (int i = 0; i < includes.layouts.length; i++) {
            for (int j = 0; includes.layouts[i] != null && j < includes.layouts[i].length; j++) {
                if (view.getTag().equals("layout/" + includes.layouts[i][j] + "_0")) {
                    slots[includes.indexes[i][j]] =
                            DataBinderMapper.getDataBinder(bindingComponent, view, includes.layoutIds[i][j]);
                    return true;
                }
            }
        }
        return false;
    }

    /** Keeps a binding of an included layout as contained in this one. */
    protected void b(m binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    /** Tags the root view with this binding. */
    protected void a(View root) {
        root.setTag(this);
    }

    /** Runs the pending bindings. */
    public void d() {
        if (c()) {
            b();
        }
    }

    /** Runs the pending bindings of another binding, such as an included one. */
    protected static void a(m other) {
        other.d();
    }

    /** Whether bindings are pending. */
    public abstract boolean c();

    /** Runs the bindings. */
    protected abstract void b();

    /** The layouts included in a layout: their names, slots and layout ids, by parent slot. */
    public static class b {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public b(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
