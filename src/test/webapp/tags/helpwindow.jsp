<%@ taglib uri="/WEB-INF/tld/cc.tld" prefix="cc" %>
<cc:header pageTitle="help">
<cc:helpwindow appName="nohelp" helpFileName="page.html" showLinkIcon="true">Plain</cc:helpwindow>
<cc:helpwindow appName="helpapp">Described</cc:helpwindow>
<cc:helpwindow appName="helpapp" helpType="help" width="300">Overridden</cc:helpwindow>
</cc:header>
