/*
 * Holds one BlackHole in a node of a circular doubly linked list. g_new splices the node between
 * two existing neighbours, and m_Remove joins those neighbours back together.
 */
package com.mimetix.sslanderlite;

class bb_list_Node7 {
    bb_list_Node7 f__succ;
    bb_list_Node7 f__pred;
    bb_blackhole_BlackHole f__data;

    bb_list_Node7() {
        f__succ = null;
        f__pred = null;
        f__data = null;
    }

    public bb_list_Node7 g_new(bb_list_Node7 t_succ,
                               bb_list_Node7 t_pred,
                               bb_blackhole_BlackHole t_data) {
        f__succ = t_succ;
        f__pred = t_pred;
        // Both neighbours must already be non-null, because their links are rewritten to point at
        // this node.
        f__succ.f__pred = this;
        f__pred.f__succ = this;
        f__data = t_data;
        return this;
    }

    public bb_list_Node7 g_new2() {
        return this;
    }

    public int m_Remove() {
        f__succ.f__pred = f__pred;
        f__pred.f__succ = f__succ;
        return 0;
    }

}
