/*
 * Adapts a comment list to a Function of an Integer index: op 0 reads the comment at that index,
 * and any other op inserts a new comment there and returns it.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;

public final class CommentAccessor
implements Function {

	public final int op;

	public final CTCommentListImpl target;

	public CommentAccessor(CTCommentListImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public final Object apply(Object arg) {
		// A null arg throws NullPointerException when unboxed.
		final int i = (Integer)arg;
		switch (this.op) {
		case 0: return this.target.getCommentArray(i);
		}
		return this.target.insertNewComment(i);
	}
}
