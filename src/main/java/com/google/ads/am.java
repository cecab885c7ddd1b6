/*
 * Runnable that, when run, forwards its stored f and flag to a_2.a on the held e.
 */
package com.google.ads;

final class am implements Runnable {

  final e c;
  final boolean b;
  final f a;
  am(e ctlr, f request, boolean show){
    c = ctlr;
    a = request;
    b = show;
  }

  public final void run() {
    c.a_2.a(a, b);
  }
}
