/*
 * Links one bb_shot_Shot item into a ring of nodes; g_new splices it in and m_Remove takes it out
 * again, each touching only the two neighbours.
 */
package com.mimetix.sslanderlite;

/**
 * A node in a list of bb_shot_Shot items, linked to the nodes before and after it.
 */
class bb_list_Node5 {
    bb_list_Node5 f__succ;
    bb_list_Node5 f__pred;
    bb_shot_Shot f__data;

    bb_list_Node5() {
        f__succ = null;
        f__pred = null;
        f__data = null;
    }

    /**
     * Places this node between t_pred and t_succ and repoints both of them at it.
     */
    public bb_list_Node5 g_new(bb_list_Node5 t_succ, bb_list_Node5 t_pred, bb_shot_Shot t_data) {
        f__succ = t_succ;
        f__pred = t_pred;
        // These use the links just set above; inserting with g_new(H, H, d) next to a lone head H
        // leaves H and this node pointing at each other both ways.
        f__succ.f__pred = this;
        f__pred.f__succ = this;
        f__data = t_data;
        return this;
    }

    public bb_list_Node5 g_new2() {
        return this;
    }

    /**
     * Joins the neighbours to each other. This node keeps its own links, so an enumerator
     * standing on it can still step on. Always returns 0.
     */
    public int m_Remove() {
        // Example: removing B from A, B, C sets C's predecessor to A and A's successor to C.
        f__succ.f__pred = f__pred;
        f__pred.f__succ = f__succ;
        return 0;
    }
}
