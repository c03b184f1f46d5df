package com.mimetix.sslanderlite;

/**
 * Stand-in for the ad service: keeps whether the ad is shown and prints each change.
 */
class admob {
	static boolean shown;

	static void Show() {
		if(!shown){
			System.out.println("Ad shown");
		}
		shown=true;
	}
	static void Hide() {
		if(shown){
			System.out.println("Ad hidden");
		}
		shown=false;
	}
}
