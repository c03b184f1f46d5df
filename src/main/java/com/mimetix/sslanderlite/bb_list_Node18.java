/*
 * Links one bb_highscore_Highscore item into a ring of nodes; a freshly built node has null links
 * until g_new joins it between two neighbours.
 */
package com.mimetix.sslanderlite;

/**
 * A node in a list of bb_highscore_Highscore items, linked to the nodes before and after it.
 */
class bb_list_Node18 {
    bb_list_Node18 f__succ;
    bb_list_Node18 f__pred;
    bb_highscore_Highscore f__data;

    bb_list_Node18() {
        f__succ = null;
        f__pred = null;
        f__data = null;
    }

    /**
     * Places this node between t_pred and t_succ and repoints both of them at it.
     */
    public bb_list_Node18 g_new(bb_list_Node18 t_succ, bb_list_Node18 t_pred, bb_highscore_Highscore t_data) {
        f__succ = t_succ;
        f__pred = t_pred;
        // These use the links just set, so they must come after them; g_new(H, H, d) next to a
        // lone head H links H and this node both ways.
        f__succ.f__pred = this;
        f__pred.f__succ = this;
        f__data = t_data;
        return this;
    }

    public bb_list_Node18 g_new2() {
        return this;
    }
}
