package org.apache.poi.xddf.usermodel.text;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

// Unsets the character property selected by index
public final class TextCharacterPropertyUnsetter implements Runnable {
    public final int index;
    public final CTTextCharacterProperties props;

    /**
     * The index is fixed at construction, so each instance clears exactly one property of the
     * given properties object every time it runs. A null properties object only fails when run is
     * called.
     */
    public TextCharacterPropertyUnsetter(final CTTextCharacterProperties properties, final int index) {
        super();
        this.index = index;
        this.props = properties;
    }

    @Override
    public final void run() {
        // Indices 0 to 26 each name one property. Any other value, negative ones included, falls
        // to the default and unsets err, so an out-of-range index never throws.
        switch(this.index) {
            case 0:
                this.props.unsetLn();
                // Returning here ends run just as break does in the other cases; no case falls
                // through into the next.
                return;
            case 1:
                this.props.unsetExtLst();
                break;
            case 2:
                this.props.unsetCap();
                break;
            case 3:
                this.props.unsetLang();
                break;
            case 4:
                this.props.unsetU();
                break;
            case 5:
                this.props.unsetHlinkMouseOver();
                break;
            case 6:
                this.props.unsetKumimoji();
                break;
            case 7:
                this.props.unsetBaseline();
                break;
            case 8:
                this.props.unsetB();
                break;
            case 9:
                this.props.unsetHighlight();
                break;
            case 10:
                this.props.unsetKern();
                break;
            case 11:
                this.props.unsetDirty();
                break;
            case 12:
                this.props.unsetEffectLst();
                break;
            case 13:
                this.props.unsetSpc();
                break;
            case 14:
                this.props.unsetStrike();
                break;
            case 15:
                this.props.unsetAltLang();
                break;
            case 16:
                this.props.unsetEffectDag();
                break;
            case 17:
                this.props.unsetBmk();
                break;
            case 18:
                this.props.unsetSz();
                break;
            case 19:
                this.props.unsetHlinkClick();
                break;
            case 20:
                this.props.unsetSym();
                break;
            case 21:
                this.props.unsetCs();
                break;
            case 22:
                this.props.unsetEa();
                break;
            case 23:
                this.props.unsetLatin();
                break;
            case 24:
                this.props.unsetI();
                break;
            case 25:
                this.props.unsetNormalizeH();
                break;
            case 26:
                this.props.unsetNoProof();
                break;
            default:
                this.props.unsetErr();
                break;
        }
    }
}
