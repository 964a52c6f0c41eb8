/*
 * Supplies the fixed labels and icons for account, vault, selection and update controls as
 * two-argument composable slot lambdas. Each shared instance carries a kind, and invoke switches
 * on that kind to emit one German text or one vector icon through the Composer it is given. Every
 * branch first checks the change flags and skips when the composer allows it; otherwise it draws.
 * The refresh, person, add and play branches build their vector once and store it in a static
 * field of another class, so the path is assembled on the first draw and reused afterwards.
 */
package app.vault3;

import kotlin.Unit;
import glyphs.ActionIcons;
import graphics.Palette;
import graphics.SolidFill;
import icons.AccountIcons;
import kotlin.jvm.functions.Function2;
import material.IconViews;
import material.Texts;
import media.MathUtil;
import paths.PathNodeBuilder;
import runtime.Composer;
import selection.SelectionIcons;
import status.ResultHelper;
import ui.ModifierRoot;
import vector.CloseNode;
import vector.IndexedPathNode;
import vector.MoveToNode;
import vector.RelativeLineToNode;
import vector.RelativeVerticalToNode;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;
import vector.VerticalToNode;

import java.util.ArrayList;

// Fixed composable contents (labels and icons); the variant is chosen by kind.
public final class AccountButtonContent implements Function2<Object, Object, Object>
{

    /**
     * One shared instance for each kind from 0 to 27, each kind appearing exactly once. The kind
     * number, not the field name, decides what invoke draws, so renaming a field changes nothing
     * on screen, while changing a number swaps the content.
     */
    public static final AccountButtonContent accountLabel = new AccountButtonContent(0);
    public static final AccountButtonContent backButton = new AccountButtonContent(3);
    public static final AccountButtonContent backButtonLarge = new AccountButtonContent(24);
    public static final AccountButtonContent clearSelectionButton = new AccountButtonContent(6);
    public static final AccountButtonContent codePlaceholder = new AccountButtonContent(16);
    public static final AccountButtonContent deleteButton = new AccountButtonContent(7);
    public static final AccountButtonContent deleteButtonLarge = new AccountButtonContent(25);
    public static final AccountButtonContent deleteConfirm = new AccountButtonContent(26);
    public static final AccountButtonContent emptyContent = new AccountButtonContent(21);
    public static final AccountButtonContent importIcon = new AccountButtonContent(11);
    public static final AccountButtonContent inviteCodeHint = new AccountButtonContent(15);
    public static final AccountButtonContent inviteCodeLabel = new AccountButtonContent(5);
    public static final AccountButtonContent loginButton = new AccountButtonContent(13);
    public static final AccountButtonContent lockButton = new AccountButtonContent(10);
    public static final AccountButtonContent logoutPrompt = new AccountButtonContent(1);
    public static final AccountButtonContent passwordLabel = new AccountButtonContent(18);
    public static final AccountButtonContent personIcon = new AccountButtonContent(9);
    public static final AccountButtonContent playIcon = new AccountButtonContent(27);
    public static final AccountButtonContent redeemInviteButton = new AccountButtonContent(14);
    public static final AccountButtonContent refreshIcon = new AccountButtonContent(8);
    public static final AccountButtonContent removeButton = new AccountButtonContent(4);
    public static final AccountButtonContent repeatPasswordLabel = new AccountButtonContent(19);
    public static final AccountButtonContent updateAvailable = new AccountButtonContent(20);
    public static final AccountButtonContent updateFailed = new AccountButtonContent(23);
    public static final AccountButtonContent updateLoading = new AccountButtonContent(22);
    public static final AccountButtonContent usernameLabel = new AccountButtonContent(17);
    public static final AccountButtonContent vaultRemoveWarning = new AccountButtonContent(12);
    public static final AccountButtonContent wipeWarning = new AccountButtonContent(2);
    /**
     * Selector read by the switch in invoke. It is final, so a given instance always draws the
     * same content.
     */
    public final int kind;

    /**
     * Public, so callers can create extra instances. A kind outside 0 to 26 lands in the default
     * branch and draws the play icon, just like kind 27.
     */
    public AccountButtonContent(int kind)
    {
        this.kind = kind;
    }

    /**
     * Expects the Composer as the first argument and a Number of change flags as the second; other
     * types fail with ClassCastException at the casts. Every branch returns Unit because the
     * lambda type requires a value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Object unit = Unit.INSTANCE;
        switch (kind)
        {
        // All branches open the same way. When the low two bits of the change flags equal 2 and
        // the composer reports it may skip, skipToGroupEnd keeps the earlier output and nothing is
        // emitted. Any other flag value, for example 0 or 3, falls through and draws.
        case 0: // '\0'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Only the string differs between the text branches. The other arguments and the
                // trailing numbers are identical in each one, so a new label can copy this call
                // and change just the text.
                Texts.text("Konto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 1: // '\001'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kind 1 shows a logout question. It is text only; the action it confirms belongs
                // to whoever places this lambda.
                Texts.text("Abmelden?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 2: // '\002'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kind 2 carries the long warning that all local data on the device is deleted and
                // that the password is needed to sign in again.
                Texts.text("Alle lokalen Daten auf diesem Gerät werden gelöscht. Noch nicht hochgeladene Dateien gehen verloren. Zum erneuten Anmelden brauchst du dein Passwort.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 3: // '\003'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Back icon with its description Zurück. Kind 24 draws the same icon but passes
                // Palette.iconTint and different flag values.
                IconViews.icon(AccountIcons.back(), "Zurück", null, 0L, composer, 0x30, 12);
            }
            return unit;
        }

        case 4: // '\004'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kinds 4, 7 and 25 all draw the icon returned by b_2.C(). Only the description
                // differs, Entfernen versus Löschen, and that description is what accessibility
                // services read out.
                IconViews.icon(android.support.v4.media.session.b_2.C(), "Entfernen", null, 0L, composer, 0x30, 12);
            }
            return unit;
        }

        case 5: // '\005'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kinds 5 and 15 render the same Einladungscode text; they are separate instances,
                // so either can be changed without affecting the other.
                Texts.text("Einladungscode", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 6: // '\006'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Clear-selection icon from SelectionIcons.clear(), described as Auswahl aufheben.
                IconViews.icon(SelectionIcons.clear(), "Auswahl aufheben", null, 0L, composer, 0x30, 12);
            }
            return unit;
        }

        case 7: // '\007'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                IconViews.icon(android.support.v4.media.session.b_2.C(), "Löschen", null, 0L, composer, 0x30, 12);
            }
            return unit;
        }

        case 8: // '\b'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Lazy cache: ActionIcons.refresh starts out null, the first draw builds the
                // vector and writes it back, and later draws go straight to the icon call.
                // Anything that resets that field to null forces a rebuild on the next draw.
                VectorIcon refresh = ActionIcons.refresh;
                if (refresh == null)
                {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Refresh", false);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(Palette.pathFill);
                    // Path commands are appended to path.nodes in call order. The direct nodes.add
                    // calls insert nodes into that same list between builder calls, so moving one
                    // of them changes the shape.
                    PathNodeBuilder path = new PathNodeBuilder(3);
                    ArrayList nodes = path.nodes;
                    path.moveTo(17.65F, 6.35F);
                    nodes.add(new IndexedPathNode(2, true));
                    path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                    path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8F);
                    path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6F);
                    path.horizontalLineToRelative(-2.08F);
                    path.curveToRelative(-0.82F, 2.33F, -3.04F, 4F, -5.65F, 4F);
                    path.curveToRelative(-3.31F, 0.0F, -6F, -2.69F, -6F, -6F);
                    path.reflectiveCurveToRelative(2.69F, -6F, 6F, -6F);
                    path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    path.lineTo(13F, 11F);
                    path.horizontalLineToRelative(7F);
                    // VerticalToNode takes an absolute y of 4, unlike the relative horizontal step
                    // just before it, so after this node the pen sits at y 4 whatever came
                    // earlier.
                    nodes.add(new VerticalToNode(4F));
                    path.lineToRelative(-2.35F, 2.35F);
                    path.close();
                    // Adds the whole node list as a single path filled with Palette.pathFill.
                    // build then produces the VectorIcon that is cached and drawn.
                    VectorIconBuilder.addPath(builder, nodes, fill);
                    refresh = ActionIcons.refresh = builder.build();
                }
                IconViews.icon(refresh, "Aktualisieren", null, 0L, composer, 0x30, 12);
            }
            return unit;
        }

        case 9: // '\t'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Same build-once pattern, cached in AccountIcons.person, so any other reader of
                // that field sees the icon built here.
                VectorIcon person = AccountIcons.person;
                if (person == null)
                {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Person", false);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(Palette.pathFill);
                    PathNodeBuilder path = new PathNodeBuilder(3);
                    // Head: starting at (12,12), the four curves pass through (16,8), (12,4) and
                    // (8,8) and return to (12,12), a circle of radius 4 around (12,8). The second
                    // subpath, from (12,14), curves to (4,18), drops to y 20, runs 16 across to
                    // (20,20), rises to (20,18) and curves back to (12,14) to form the shoulders.
                    path.moveTo(12F, 12F);
                    path.curveToRelative(2.21F, 0.0F, 4F, -1.79F, 4F, -4F);
                    path.reflectiveCurveToRelative(-1.79F, -4F, -4F, -4F);
                    path.reflectiveCurveToRelative(-4F, 1.79F, -4F, 4F);
                    path.reflectiveCurveToRelative(1.79F, 4F, 4F, 4F);
                    path.close();
                    path.moveTo(12F, 14F);
                    path.curveToRelative(-2.67F, 0.0F, -8F, 1.34F, -8F, 4F);
                    path.verticalLineToRelative(2F);
                    path.horizontalLineToRelative(16F);
                    path.verticalLineToRelative(-2F);
                    path.curveToRelative(0.0F, -2.66F, -5.33F, -4F, -8F, -4F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    person = builder.build();
                    AccountIcons.person = person;
                }
                // Kind 9 describes this icon as Konto, the same word that kind 0 shows as text.
                IconViews.icon(person, "Konto", null, 0L, composer, 0x30, 12);
            }
            return unit;
        }

        case 10: // '\n'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Lock icon taken from ResultHelper.lock(), described as Sperren.
                IconViews.icon(ResultHelper.lock(), "Sperren", null, 0L, composer, 0x30, 12);
            }
            return unit;
        }

        case 11: // '\013'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Cached in ActionIcons.add. The shape is a plus sign even though this kind is
                // described as Importieren.
                VectorIcon add = ActionIcons.add;
                if (add == null)
                {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", false);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(Palette.pathFill);
                    PathNodeBuilder path = new PathNodeBuilder(3);
                    // Outline of the plus, traced: from (19,13) left to (13,13), down to (13,19),
                    // left to (11,19), up to (11,13), left to (5,13), up to (5,11), right to
                    // (11,11), then the absolute VerticalToNode up to (11,5), right to (13,5),
                    // down to (13,11), right to (19,11), down to (19,13), and close.
                    path.moveTo(19F, 13F);
                    path.horizontalLineToRelative(-6F);
                    path.verticalLineToRelative(6F);
                    path.horizontalLineToRelative(-2F);
                    path.verticalLineToRelative(-6F);
                    path.horizontalLineTo(5F);
                    path.verticalLineToRelative(-2F);
                    path.horizontalLineToRelative(6F);
                    ArrayList nodes = path.nodes;
                    nodes.add(new VerticalToNode(5F));
                    path.horizontalLineToRelative(2F);
                    path.verticalLineToRelative(6F);
                    path.horizontalLineToRelative(6F);
                    path.verticalLineToRelative(2F);
                    path.close();
                    VectorIconBuilder.addPath(builder, nodes, fill);
                    add = builder.build();
                    ActionIcons.add = add;
                }
                IconViews.icon(add, "Importieren", null, 0L, composer, 0x30, 12);
            }
            return unit;
        }

        case 12: // '\f'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kind 12 warns that files are removed from the vault for all members and that
                // this cannot be undone.
                Texts.text("Die Dateien werden für alle Mitglieder aus dem Vault entfernt. Das lässt sich nicht rückgängig machen.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 13: // '\r'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kinds 13 and 14 are the button labels for signing in and for redeeming an
                // invite.
                Texts.text("Anmelden", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 14: // '\016'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Texts.text("Einladung einlösen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 15: // '\017'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Texts.text("Einladungscode", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 16: // '\020'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Literal placeholder pattern for the invite-code field, shown as plain text.
                Texts.text("XXXX-XXXX-…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 17: // '\021'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kinds 17, 18 and 19 label the username, password and repeat-password fields.
                Texts.text("Benutzername", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 18: // '\022'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Texts.text("Passwort", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 19: // '\023'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Texts.text("Passwort wiederholen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 20: // '\024'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kinds 20, 22 and 23 are the three update status texts: available, loading and
                // failed.
                Texts.text("Update verfügbar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        // Kind 21 emits nothing. It only performs the skip check, which gives callers an empty
        // slot lambda wherever one is required.
        case 21: // '\025'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 22: // '\026'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Texts.text("Update wird geladen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 23: // '\027'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Texts.text("Update fehlgeschlagen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        case 24: // '\030'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Unlike kind 3, this passes Palette.iconTint instead of 0L as the tint, along
                // with different flag values, so the same back icon is drawn in that colour.
                IconViews.icon(AccountIcons.back(), "Zurück", null, Palette.iconTint, composer, 0xc30, 4);
            }
            return unit;
        }

        case 25: // '\031'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                IconViews.icon(android.support.v4.media.session.b_2.C(), "Löschen", null, Palette.iconTint, composer, 0xc30, 4);
            }
            return unit;
        }

        case 26: // '\032'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Kind 26 is the short delete question that pairs with the large delete icon of
                // kind 25.
                Texts.text("Löschen?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1fffe);
            }
            return unit;
        }

        // Handles kind 27 and any kind outside 0 to 26, drawing the play icon.
        default:
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // Cached in MathUtil.playArrow. On the first draw the nodes are created directly
                // instead of through PathNodeBuilder.
                VectorIcon playArrow = MathUtil.playArrow;
                if (playArrow == null)
                {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.PlayArrow", false);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(Palette.pathFill);
                    ArrayList nodes = new ArrayList(32);
                    // Triangle, traced: move to (8,5), go down 14 to (8,19), then by (11,-7) to
                    // (19,12), and close back to (8,5).
                    nodes.add(new MoveToNode(8F, 5F));
                    nodes.add(new RelativeVerticalToNode(14F));
                    nodes.add(new RelativeLineToNode(11F, -7F));
                    nodes.add(CloseNode.INSTANCE);
                    VectorIconBuilder.addPath(builder, nodes, fill);
                    playArrow = builder.build();
                    MathUtil.playArrow = playArrow;
                }
                long tint = Palette.iconTint;
                // This is the only icon branch that passes a modifier: c_2.f applied to
                // ModifierRoot.INSTANCE with 44. It also uses the tint read into the local above.
                IconViews.icon(playArrow, "Abspielen", androidx.compose.foundation.layout.c_2.f(ModifierRoot.INSTANCE, 44), tint, composer, 0xdb0, 0);
            }
            return unit;
        }
        }
    }
}
