// Stand-in for Play Core's internal review-service client, which inappreview/ReviewCallbackStub
// only keeps a reference to.
package inappreview;

public class ReviewClient {
}
