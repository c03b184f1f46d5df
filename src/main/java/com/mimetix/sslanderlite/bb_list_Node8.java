/*
 * Holds one Building in a doubly linked list node. g_new links it between a successor and a
 * predecessor, and m_Remove bridges the gap it leaves.
 */
package com.mimetix.sslanderlite;

class bb_list_Node8 {
    bb_list_Node8 f__pred;
    bb_list_Node8 f__succ;
    bb_turret_Building f__data;

    bb_list_Node8() {
        f__pred = null;
        f__succ = null;
        f__data = null;
    }

    /**
     * The removed node keeps its own succ and pred links, and the result is always 0.
     */
    public int m_Remove() {
        f__succ.f__pred = f__pred;
        f__pred.f__succ = f__succ;
        return 0;
    }

    public bb_list_Node8 g_new(bb_list_Node8 t_succ,
                               bb_list_Node8 t_pred,
                               bb_turret_Building t_data) {
        f__succ = t_succ;
        f__pred = t_pred;
        // If the same node is passed as both succ and pred, the two nodes end up pointing at each
        // other in a two-node ring.
        f__succ.f__pred = this;
        f__pred.f__succ = this;
        f__data = t_data;
        return this;
    }

    public bb_list_Node8 g_new2() {
        return this;
    }
}
