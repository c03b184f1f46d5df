/*
 * Spawns a static gun emplacement that fires at one ship. The constructor adds the turret to the
 * shared static turret list, adds a static box body to the world, and picks the image and cooldown
 * from the type. Each Update fires only when the ship is within 1000 units and has a smaller y
 * than the turret. ShootAt enforces the cooldown.
 */
package com.mimetix.sslanderlite;

class bb_turret_Turret extends bb_turret_Building {
	bb_list_Node9 f_turretlink = null;
	int f_typ = 0;
	bb_ship_Ship f_ship = null;
	int f_timebetweenshots = 2000;
	int f_shotspeed = 20;
	float f_shootdistance = 1000.0f;
	int f_lastshooted = 0;
	static bb_list_List7 g_turretlist;
	public void m_Remove(){
		// Unlinks from the static turret list first, so the list no longer holds a turret whose
		// base parts are being removed.
		f_turretlink.m_Remove();
		super.m_Remove();
	}
	public bb_turret_Turret g_new(float x,float y,bb_ship_Ship ship,int typ){
		super.g_new();
		f_turretlink=g_turretlist.m_AddLast7(this);
		f_body=new bb_body_Body().g_new(x,y,null);
		f_body.m_AddShape(bb_shape_Shape.g_MakeBox(125.0f,140.0f,3.402E38f,3.402E38f,new bb_material_Material().g_new(0.0f,1.0f,5.0f)));
		f_body.f_isStatic=true;
		bb_.bb__fworld.m_AddBody(f_body);
		f_typ=typ;
		f_ship=ship;
		int t_type=typ;
		if(t_type==0){
			f_gi=bb_.bb__images.m_Find("Turret256x256anim");
			f_timebetweenshots=3000;
		}else{
			// Types 1 and 2 share the image and the 4500 ms cooldown; they differ only in the last
			// argument passed to HSMissile when firing.
			if(t_type==1){
				f_gi=bb_.bb__images.m_Find("TurretMissile");
				f_timebetweenshots=4500;
			}else{
				if(t_type==2){
					f_gi=bb_.bb__images.m_Find("TurretMissile");
					f_timebetweenshots=4500;
				}else{
					// Any type other than 0, 1 or 2 raises an error here, leaving the image and
					// cooldown at their defaults.
					bb_std_lang.error("no such turret type");
				}
			}
		}
		return this;
	}
	public bb_turret_Turret g_new2(){
		super.g_new();
		return this;
	}
	public void m_SetShotSpeed(int speed){
		f_shotspeed=speed;
	}
	public void m_ShootAt(bb_vector_Vector destination){
		bb_vector_Vector t_shotstartpos=null;
		// Fires only after the cooldown has strictly passed, e.g. type 0 shooting at 10000 ms may
		// fire again from 13001 ms.
		if(bb_app.bb_app_Millisecs()-f_lastshooted>f_timebetweenshots){
			t_shotstartpos=bb_functions2.bb_functions2_GetAboveOf(f_body,100.0f);
			int t_type=f_typ;
			if(t_type==0){
				 new bb_shot_Shot().g_new(t_shotstartpos.f_x,t_shotstartpos.f_y,null,destination,f_ship,f_shotspeed);
			}else{
				if(t_type==1){
						new bb_shot_HSMissile().g_new(t_shotstartpos.f_x,t_shotstartpos.f_y,null,f_ship,0);
				}else{
					if(t_type==2){
							new bb_shot_HSMissile().g_new(t_shotstartpos.f_x,t_shotstartpos.f_y,null,f_ship,1);
					}
				}
			}
			f_lastshooted=bb_app.bb_app_Millisecs();
		}
	}
	public void m_Update(){
		if(bb_functions2.bb_functions2_EntityDistance2D(f_body,f_ship.f_body)<f_shootdistance && f_body.f_y>f_ship.f_body.f_y){
			m_ShootAt(new bb_vector_Vector().g_new(f_ship.f_body.f_x,f_ship.f_body.f_y));
		}
		m_Animate(1,333);
	}
	public void m_Draw2(){
		f_gi.m_Draw(f_body.f_x,f_body.f_y,0.0f,1.0f,1.0f,f_frame);
	}
}
