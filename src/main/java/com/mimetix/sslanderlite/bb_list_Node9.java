/*
 * Holds one Turret in a doubly linked list node. g_new inserts the node by updating its
 * neighbours' links, and m_Remove unlinks it the same way.
 */
package com.mimetix.sslanderlite;

class bb_list_Node9 {
    bb_list_Node9 f__succ;
    bb_list_Node9 f__pred;
    bb_turret_Turret f__data;

    bb_list_Node9() {
        f__succ = null;
        f__pred = null;
        f__data = null;
    }

    public bb_list_Node9 g_new(bb_list_Node9 t_succ,
                               bb_list_Node9 t_pred,
                               bb_turret_Turret t_data) {
        f__succ = t_succ;
        f__pred = t_pred;
        // A null successor or predecessor throws here, so callers pass real neighbour nodes.
        f__succ.f__pred = this;
        f__pred.f__succ = this;
        f__data = t_data;
        return this;
    }

    public bb_list_Node9 g_new2() {
        return this;
    }

    public int m_Remove() {
        f__succ.f__pred = f__pred;
        f__pred.f__succ = f__succ;
        return 0;
    }

}
