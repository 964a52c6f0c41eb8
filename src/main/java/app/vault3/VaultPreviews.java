/*
 * Builds one fixed color scheme in the static initializer and exposes ThemePreview, which hands
 * that scheme and the given content to I.o0_2.a. Ten slots come from graphics.J_2.d over long
 * literals, and the remaining slots take shared values from K.a_2. When r() returns a scope,
 * ThemePreview stores a ScreenWrapper with the same content and $changed in its field d.
 */
package app.vault3;

public abstract class VaultPreviews {
   public static final I.C_2 colorScheme;

   static {
      // Several literals repeat: onAccent, background and surface share one value, and
      // onBackground and onSurface share another, so changing one of these colors means checking
      // each variable that shares it.
      long accent = graphics.J_2.d(4286356735L);
      long onAccent = graphics.J_2.d(4279177493L);
      long background = graphics.J_2.d(4279177493L);
      long surface = graphics.J_2.d(4279177493L);
      long surfaceVariant = graphics.J_2.d(4279967792L);
      long container = graphics.J_2.d(4279638564L);
      long onBackground = graphics.J_2.d(4293322990L);
      long onSurface = graphics.J_2.d(4293322990L);
      long onSurfaceVariant = graphics.J_2.d(4288323757L);
      long error = graphics.J_2.d(4294933114L);
      L.V0_2 localColorScheme = I.E_2.a;
      long tokenN = K.a_2.n;
      long tokenG = K.a_2.g;
      long tokenC = K.a_2.c;
      long tokenP = K.a_2.p;
      long tokenH = K.a_2.h;
      long tokenQ = K.a_2.q;
      long tokenI = K.a_2.i;
      long tokenX = K.a_2.x;
      long tokenJ = K.a_2.j;
      long tokenY = K.a_2.y;
      long tokenK = K.a_2.k;
      long tokenD = K.a_2.d;
      long tokenB = K.a_2.b;
      long tokenE = K.a_2.e;
      long tokenA = K.a_2.a;
      long tokenF = K.a_2.f;
      long tokenL = K.a_2.l;
      long tokenM = K.a_2.m;
      long tokenO = K.a_2.o;
      long tokenR = K.a_2.r;
      long tokenS = K.a_2.s;
      long tokenT = K.a_2.t;
      long tokenU = K.a_2.u;
      long tokenV = K.a_2.v;
      long tokenW = K.a_2.w;
      // The arguments are positional, with 36 in all: accent fills both the first and twentieth
      // slots, and container sits between tokenW and tokenS, so reordering any argument shifts
      // every later slot.
      colorScheme = new I.C_2(
         accent,
         onAccent,
         tokenN,
         tokenG,
         tokenC,
         tokenP,
         tokenH,
         tokenQ,
         tokenI,
         tokenX,
         tokenJ,
         tokenY,
         tokenK,
         background,
         onBackground,
         surface,
         onSurface,
         surfaceVariant,
         onSurfaceVariant,
         accent,
         tokenD,
         tokenB,
         error,
         tokenE,
         tokenA,
         tokenF,
         tokenL,
         tokenM,
         tokenO,
         tokenR,
         tokenW,
         container,
         tokenS,
         tokenT,
         tokenU,
         tokenV
      );
   }

   public static final void ThemePreview(T.a_2 content, L.p_2 $composer, int $changed) {
      $composer.S(1647646219);
      int flags = $changed;
      // If the 6-mask bits are zero, h(content) decides: 4 when true, 2 otherwise; nonzero bits
      // keep $changed unchanged.
      if (($changed & 6) == 0) {
         if ($composer.h(content)) {
            flags = $changed | 4;
         } else {
            flags = $changed | 2;
         }
      }

      if ((flags & 3) == 2 && $composer.x()) {
         $composer.L();
      } else {
         // flags << 9 & 7168 moves the bits with values 2, 4 and 8 up to 1024, 2048 and 4096, then
         // 6 is OR-ed in; for example flags 4 becomes 2048 | 6 = 2054.
         I.o0_2.a(colorScheme, null, null, content, $composer, flags << 9 & 7168 | 6);
      }

      // ScreenWrapper receives the original $changed, not the adjusted flags.
      L.r0_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new ScreenWrapper(content, $changed);
      }
   }
}
