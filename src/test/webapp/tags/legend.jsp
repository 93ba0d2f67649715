<%@ taglib uri="/WEB-INF/tld/cc.tld" prefix="cc" %>
<cc:header pageTitle="legend">
<cc:legend />
<cc:legend align="left" marginTop="5" marginBottom="1.5em" marginLeft="-2" />
</cc:header>
