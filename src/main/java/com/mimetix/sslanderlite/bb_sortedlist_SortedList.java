/*
 * Broad phase that keeps every added shape's box in one doubly linked list through f_prev and
 * f_nextItem, sorted by top edge f_t in ascending order. Adding a shape inserts its box in order,
 * and syncing reinserts a box that has moved past a neighbour. m_Collide sweeps the list and
 * reports overlapping pairs to the callback stored by m_Init2. m_Validate reports whether the
 * order still holds.
 */
package com.mimetix.sslanderlite;

class bb_sortedlist_SortedList extends bb_broadphase_BroadPhase {
	bb_broadphase_BroadCallback f_callb = null;
	bb_aabb_AABB f_boxes = null;
	@Override
	public bb_sortedlist_SortedList g_new() {
		super.g_new();
		return this;
	}
	@Override
	public void m_Init2(bb_aabb_AABB bounds, bb_broadphase_BroadCallback cb, bb_body_Body staticBody)
	{
		this.f_callb = cb;
		this.f_boxes = null;
	}
	
	public void m_AddSort(bb_aabb_AABB b)
	{
		bb_aabb_AABB next = this.f_boxes;
		bb_aabb_AABB prev = null;
		
		// The walk passes boxes with a smaller top and stops at an equal one, so a new box goes
		// ahead of equals. Example: tops 1, 4, 9 plus a new 4 give 1, new 4, 4, 9.
		while(next != null && next.f_t < b.f_t) {
			prev = next;
			next = next.f_nextItem;
		}
		
		b.f_prev = prev;
		b.f_nextItem = next;
		if(prev == null) {
			this.f_boxes = b;
		} else {
			prev.f_nextItem = b;
		}
		
		if(next != null) {
			next.f_prev = b;
		}
	}
	
	@Override
	public void m_AddShape(bb_shape_Shape s)
	{
		bb_aabb_AABB b = s.f_aabb;
		b.f_shape = s;
		this.m_AddSort(b);
	}
	
	@Override
	public void m_RemoveShape(bb_shape_Shape s)
	{
		bb_aabb_AABB b = s.f_aabb;
		// The removed box keeps its own links unchanged.
		bb_aabb_AABB next = b.f_nextItem;
		bb_aabb_AABB prev = b.f_prev;
		if(prev == null) {
			this.f_boxes = next;
		} else {
			prev.f_nextItem = next;
		}
		if(next != null) {
			next.f_prev = prev;
		}
	}
	
	@Override
	public void m_Collide()
	{
		bb_aabb_AABB cur = this.f_boxes;
		while(cur != null) {
			bb_aabb_AABB box2 = cur.f_nextItem;
			float b = cur.f_b;
			while(box2 != null) {
				// Later boxes have tops no smaller than this one, so once a top passes cur's
				// bottom nothing further can overlap and the scan stops. Each pair is tested at
				// most once.
				if(box2.f_t > b) {
					break;
				}
				if(cur.m_Intersects2(box2) != 0) {
					this.f_callb.m_OnCollide(cur.f_shape, box2.f_shape);
				}
				box2 = box2.f_nextItem;
			}
			
			cur = cur.f_nextItem;
		}
	}
	
	@Override
	public bb_haxetypes_HaxeFastList2 m_Pick(bb_aabb_AABB bounds)
	{
		bb_haxetypes_HaxeFastList2 shapes = new bb_haxetypes_HaxeFastList2().g_new();
		bb_aabb_AABB cur = this.f_boxes;
		// Skip boxes until one starts at or above the bottom of the picked area
		while(cur != null) {
			if(cur.f_t <= bounds.f_b) {
				break;
			} else {
				cur = cur.f_nextItem;
			}
		}
		
		// From that point to the end, every box is tested against bounds with m_Intersects.
		while(cur != null) {
			if(cur.m_Intersects(bounds) != 0) {
				shapes.m_Add2(cur.f_shape);
			}
			cur = cur.f_nextItem;
		}
		return shapes;
	}
	
	@Override
	public void m_SyncShape(bb_shape_Shape s)
	{
		bb_aabb_AABB b = s.f_aabb;
		bb_aabb_AABB prev = b.f_prev;
		bb_aabb_AABB next = b.f_nextItem;
		// A box is unlinked and reinserted from the head only when it is now out of order with a
		// neighbour; otherwise the list is left as it is.
		if(prev != null && prev.f_t > b.f_t) {
			prev.f_nextItem = next;
			if(next != null) {
				next.f_prev = prev;
			}
			this.m_AddSort(b);
		} else if(next != null && next.f_t < b.f_t) {
			if(prev == null) {
				this.f_boxes = next;
			} else {
				prev.f_nextItem = next;
			}
			next.f_prev = prev;
			this.m_AddSort(b);
		}
		
	}
	
	@Override
	public void m_Commit(){}
	
	@Override
	public boolean m_Validate()
	{
		bb_aabb_AABB cur = this.f_boxes;
		while(cur != null) {
			bb_aabb_AABB next = cur.f_nextItem;
			// Returns false at the first pair whose tops go down; an empty list is valid.
			if(next != null && next.f_t < cur.f_t) {
				return false;
			}
			cur = next;
		}
		
		return true;
	}
}
