/*
 * Runnable that, when run, passes its view, the held e's b_2, its f and true to a_2.a.
 */
package com.google.ads;

import android.view.View;

final class an implements Runnable {

  final e c;
  final f b;
  final View a;
  an(e ctlr, View view, f request){
    c = ctlr;
    a = view;
    b = request;
  }
  public final void run() {
    c.a_2.a(a, c.b_2, b, true);
  }
}
