// Stand-in for the Custom Tabs service stub (static defaultFlag); dead SessionConnection.
package app.service;

public class TabsServiceStub {

    public static int defaultFlag;
}
