/*
 * Forwards each PdfDestination it receives, together with the filter and two PdfObjects stored at
 * construction, to one of two static methods of DestinationResolverCopyFilter, chosen by the int
 * in field a.
 */
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.function.Consumer;

public final class b_2 implements Consumer {
    public final int a;
    public final DestinationResolverCopyFilter b;
    public final PdfObject c;
    public final PdfObject d;

    public b_2(DestinationResolverCopyFilter destinationResolverCopyFilter, PdfObject pdfObject, PdfObject pdfObject2, int i) {
        this.a = i;
        this.b = destinationResolverCopyFilter;
        this.c = pdfObject;
        this.d = pdfObject2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Only 0 selects b, and any other value, not just 1, selects d. An argument that is not a
        // PdfDestination fails the cast with ClassCastException.
        switch (this.a) {
            case 0:
                DestinationResolverCopyFilter.b(this.b, this.c, this.d, (PdfDestination) obj);
                return;
            default:
                DestinationResolverCopyFilter.d(this.b, this.c, this.d, (PdfDestination) obj);
                return;
        }
    }
}
