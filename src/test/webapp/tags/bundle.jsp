<%@ taglib uri="/WEB-INF/tld/cc.tld" prefix="cc" %>
<% pageContext.setAttribute("loc", java.util.Locale.FRENCH); %>
<cc:header pageTitle="bundle">
[<cc:bundle id="given" baseName="com.sun.web.ui.taglib.i18n.Test" locale="<%= java.util.Locale.FRENCH %>" />]
<cc:bundle id="attribute" baseName="com.sun.web.ui.taglib.i18n.Test" localeAttribute="loc" />
<cc:bundle id="default" baseName="com.sun.web.ui.taglib.i18n.Test" />
<cc:helpwindow bundleID="given" helpTooltip="greeting">given</cc:helpwindow>
<cc:helpwindow bundleID="attribute" helpTooltip="greeting">attribute</cc:helpwindow>
<cc:helpwindow bundleID="default" helpTooltip="greeting">default</cc:helpwindow>
</cc:header>
